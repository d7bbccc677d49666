/*
 * Abstraction over a root-detection check that reports whether the device appears rooted.
 */
package me.selledex.uc.libs.security

internal interface RootChecker {
    fun isRooted(): Boolean
}
