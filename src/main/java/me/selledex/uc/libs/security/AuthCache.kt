/*
 * Contract to clear cached auth state and to record the public IP through a suspending call.
 */
package me.selledex.uc.libs.security

interface AuthCache {
    fun clear()
    suspend fun recordPublicIp()
}
