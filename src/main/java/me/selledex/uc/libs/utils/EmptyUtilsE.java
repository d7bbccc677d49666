package me.selledex.uc.libs.utils;

/**
 * Declares an empty final utility class with no members.
 */
public final class EmptyUtilsE {
}
