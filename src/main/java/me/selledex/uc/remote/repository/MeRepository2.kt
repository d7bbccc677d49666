package me.selledex.uc.remote.repository

import me.selledex.uc.model.FarcasterSigner
import me.selledex.uc.model.Me
import me.selledex.uc.model.PhoneCodeStatus

/**
 * Every method but the two farcaster signer calls returns Any, so callers must cast results
 * themselves. The compiler checks no result type, and a changed response shape only fails at the
 * cast.
 */
interface MeRepository2 {
    suspend fun requestSmsCode(phone: String): Any?
    suspend fun verifySmsCode(phone: String): Any
    suspend fun loginWithPassword(phone: String, allow: Boolean): Any
    suspend fun checkAccountExists(phone: String): Any?
    suspend fun updatePhoneCodeStatus(status: PhoneCodeStatus): Any
    suspend fun fetchUserProfile(phone: String): Any
    suspend fun getCurrentUser(): Any
    suspend fun bindPhoneNumber(phone: String, password: String): Any
    suspend fun deleteAccount(target: String): Any
    suspend fun changePassword(otp: String, password: String, revoke: Boolean): Any
    suspend fun refreshToken(): Any
    suspend fun logoutRemote(): Any
    suspend fun resetPassword(otp: String, password: String): Any
    suspend fun registerAccount(phone: String, password: String): Any
    suspend fun getPhoneCodeStatus(): Any
    suspend fun sendVoiceCode(phone: String): Any
    suspend fun verifyIdentity(phone: String, code: String): Any
    suspend fun fetchSessionInfo(): Any
    suspend fun queryAccountByPhone(phone: String): Any
    suspend fun signInWithToken(phone: String): Any
    suspend fun revokeSession(token: String): Any

    /** POST authentications/farcaster/createSignerUUID with the approved signer's UUID. */
    suspend fun createFarcasterSignerUuid(signerUuid: String): Result<Me>

    /** POST authentications/farcaster/createSignerUUIDLink: a new signer and its approval URL. */
    suspend fun createFarcasterSignerLink(): Result<FarcasterSigner>
}
