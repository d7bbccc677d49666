/*
 * Holds one static method with no parameters and an empty body.
 */
package androidx.credentials;

public final class q {

    public static void a() {}
}
