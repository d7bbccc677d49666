/*
 * Two string helpers: a joins tag, arg and kind in that order, and b appends the int to tag and
 * hands that string, with kind, to u.f.
 */
package androidx.compose.material.ripple;

import androidx.media3.common.util.u;

public final class j {
    public static String a(Object arg, String tag, String kind) {
        return new StringBuilder(tag).append(arg).append(kind).toString();
    }

    public static void b(int arg, String tag, String kind) {
        u.f(kind, new StringBuilder(tag).append(arg).toString());
    }
}
