/*
 * Unrelated static helpers: a formula on a long's leading zero count, a StringBuilder made after
 * an aspect call, and appending a Pair of two strings to a list.
 */
package androidx.compose.ui.autofill;

import android.util.Pair;

import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.util.ArrayList;

public final class d {
    public static int a(int startBit, int endBit, long value) {
        // The leading zero count is multiplied by startBit before the subtraction, so value 1,
        // startBit 2 and endBit 130 give 130 - 63 * 2 = 4.
        return endBit - Long.numberOfLeadingZeros(value) * startBit;
    }
    public static StringBuilder b(org.aspectj.runtime.reflect.b joinPoint, String initialValue) {
        RequiresParseDetailAspect.a().getClass();
        // The aspect calls run before the builder is made, so if either throws, no builder is
        // returned.
        RequiresParseDetailAspect.b(joinPoint);
        return new StringBuilder(initialValue);
    }
    public static kotlin.h c(String name) {
        androidx.compose.ui.internal.a.c(name);
        return new kotlin.h();
    }
    public static void d(ArrayList list, String first, String second) {
        list.add(new Pair(first, second));
    }
}
