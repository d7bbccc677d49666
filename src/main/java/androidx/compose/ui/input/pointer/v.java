/*
 * Builds one string from a prefix, a long value and a suffix.
 */
package androidx.compose.ui.input.pointer;

public final class v {
    public static String a(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }
}
