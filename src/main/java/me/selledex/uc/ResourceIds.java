/*
 * Holds two fixed attribute resource id arrays, filled once in the static initializer and shared
 * by every caller.
 */
package me.selledex.uc;

public final class ResourceIds {
    public static final int[] extraAttrIds;
    public static final int[] themeAttrIds;

    static {
        themeAttrIds = new int[]{0x7F040203, 0x7F040204, 0x7F040205, 0x7F040206, 0x7F040207, 0x7F0402D1, 0x7F0402D2, 0x7F0402D3, 0x7F0402D4, 0x7F04067E, 0x7F04067F, 0x7F040680, 0x7F040681};
        extraAttrIds = new int[]{0x1010098, 0x7F0406DA};
    }
}
