package androidx.activity.result;

/**
 * Two string helpers, one for length arithmetic and one for concatenation.
 */
public final class f {
    public static int a(int offset, String value) {
        // A null value counts as the four characters of "null".
        return String.valueOf(value).length() + offset;
    }

    public static StringBuilder b(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
