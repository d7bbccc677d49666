/*
 * Empty final class with no fields, methods or constructors declared.
 */
package me.selledex.uc.libs.view.base;

public final class ViewMarker {
}
