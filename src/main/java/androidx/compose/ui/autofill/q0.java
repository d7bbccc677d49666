/*
 * Declares an empty final class containing no fields or methods.
 */
package androidx.compose.ui.autofill;

public final class q0 {
}
