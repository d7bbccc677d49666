package me.selledex.uc.libs.view;

/**
 * Declares an empty final class with no members or behaviour.
 */
public final class EmptyViewI {
}
