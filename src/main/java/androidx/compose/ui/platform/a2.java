/*
 * Joins two strings with a StringBuilder and returns the result.
 */
package androidx.compose.ui.platform;

public final class a2 {
    public static String c(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }
}
