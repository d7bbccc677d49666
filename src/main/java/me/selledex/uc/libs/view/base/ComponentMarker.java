/*
 * Empty final class; it declares no state and no behavior.
 */
package me.selledex.uc.libs.view.base;

public final class ComponentMarker {
}
