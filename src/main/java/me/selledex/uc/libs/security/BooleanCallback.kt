/*
 * Single-method callback that delivers one boolean result.
 */
package me.selledex.uc.libs.security

interface BooleanCallback {
    fun onResult(value: Boolean)
}
