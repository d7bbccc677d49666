/*
 * Declares an empty final class with no members or behaviour.
 */
package me.selledex.uc.libs.extension;

public final class Extensions {
}
