// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.util.*;
public class NonNullList<E> extends AbstractList<E> {
  private final List<E> list;
  protected NonNullList(List<E> list) { this.list = list; }
  public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>()); }
  public static <E> NonNullList<E> createWithCapacity(int capacity) { return new NonNullList<>(new ArrayList<>(capacity)); }
  /**
   * Backed by a growable list here; Minecraft's withSize list has a fixed size, so add and remove
   * throw.
   */
  public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(fill)))); }
  public static <E> NonNullList<E> copyOf(Collection<? extends E> items) {
    NonNullList<E> copy = createWithCapacity(items.size());
    copy.addAll(items);
    return copy;
  }
  public static <E> Codec<NonNullList<E>> codecOf(Codec<E> codec) { return codec.listOf().xmap(NonNullList::copyOf, list -> list); }
  public E get(int index) { return list.get(index); }
  public E set(int index, E value) { return list.set(index, Objects.requireNonNull(value)); }
  public void add(int index, E value) { list.add(index, Objects.requireNonNull(value)); }
  public E remove(int index) { return list.remove(index); }
  public int size() { return list.size(); }
}
