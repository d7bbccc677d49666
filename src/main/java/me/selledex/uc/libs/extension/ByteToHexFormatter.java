/*
 * Kotlin function object that formats one boxed Byte as two zero-padded lowercase hex digits, so
 * 10 gives "0a" and -1 gives "ff".
 */
package me.selledex.uc.libs.extension;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteToHexFormatter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Byte byteValue = (Byte) value;
        return String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
    }
}
