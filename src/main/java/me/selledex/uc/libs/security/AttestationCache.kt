/*
 * Contract for saving a user's attestation time and checking whether it is still recent.
 */
package me.selledex.uc.libs.security

interface AttestationCache {
    fun hasRecentAttestation(nowMs: Long, userId: String): Boolean
    fun saveAttestation(nowMs: Long, userId: String)
}
