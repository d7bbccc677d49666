/*
 * Declares a class whose only method is static and has an empty body.
 */
package androidx.compose.ui.graphics;

public final class z0 {
    public static void b() {
    }
}
