/*
 * Holds two static helpers, one for leading-zero arithmetic and one for appending three strings.
 */
package androidx.compose.foundation.layout;

public final class b {
    public static int a(int value, int factor, int base) {
        // Example: value 1 has 31 leading zeros, so factor 2 and base 64 give 2.
        return base - Integer.numberOfLeadingZeros(value) * factor;
    }

    public static void b(String str, String str2, StringBuilder sb, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
