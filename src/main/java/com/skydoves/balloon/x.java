/*
 * Holds one static array of nine int ids; only the array reference is final, and its elements can
 * still be written.
 */
package com.skydoves.balloon;

public final class x {
    // Attribute resource ids.
    public static final int[] a = {2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735};
}
