/*
 * Suspending handler for a security event that returns a string or null.
 */
package me.selledex.uc.libs.security

interface SecurityEventHandler {
    suspend fun handle(): String?
}
