/*
 * Declares an empty final class with no members or behavior.
 */
package androidx.compose.ui.platform;

public final class h1 {
}
