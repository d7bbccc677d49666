/*
 * Declares an empty final class with no members or behavior.
 */
package androidx.compose.ui.input.pointer;

public final class p {
}
