// Stand-in for DataFixerUpper's DataResult: the encoded result (encoding throws on failure here).
package com.mojang.serialization;
public record DataResult<R>(R getOrThrow) {}
