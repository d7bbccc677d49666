/*
 * Empty final class with no fields or methods beyond the implicit constructor.
 */
package androidx.window.layout.util;

public final class g {
}
