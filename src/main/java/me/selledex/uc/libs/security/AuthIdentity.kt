package me.selledex.uc.libs.security

/**
 * RealAuthIdentityReader builds this only when both ids are non-blank.
 */
internal data class AuthIdentity(val userId: String, val deviceId: String)
