/*
 * Has a single abstract method, so lambdas and method references can implement it.
 */
package dev.f1337.ars_musique.util.function;

/**
 * Callback that takes three arguments and returns nothing; it acts only through side effects.
 */
public interface Procedure3<T1, T2, T3> {
    void invoke(T1 arg1, T2 arg2, T3 arg3);
}
