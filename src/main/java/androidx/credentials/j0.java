/*
 * Holds a single static method that takes nothing and does nothing.
 */
package androidx.credentials;

public final class j0 {

    public static void c() {}

}
