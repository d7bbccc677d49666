/*
 * Declares an empty final class with no members or behavior.
 */
package androidx.compose.ui.platform.coreshims;

public final class a {
}
