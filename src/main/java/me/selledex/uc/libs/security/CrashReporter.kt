/*
 * Contract for attaching key-value diagnostics and recording root-detection exceptions with a
 * crash reporter.
 */
package me.selledex.uc.libs.security

interface CrashReporter {
    fun setString(key: String, value: String)
    fun setBoolean(key: String, value: Boolean)
    fun recordException(e: RootDetectedException)
}
