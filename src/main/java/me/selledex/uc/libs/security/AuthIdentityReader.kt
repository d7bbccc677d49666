/*
 * Suspending source of the current AuthIdentity, returning null when none can be resolved.
 */
package me.selledex.uc.libs.security

interface AuthIdentityReader {
    suspend fun current(): AuthIdentity?
}
