/*
 * A security check run for its side effects, returning nothing.
 */
package me.selledex.uc.libs.security

internal interface SecurityCheck {
    fun check()
}
