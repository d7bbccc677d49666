/*
 * Value pairing the user ID and device ID that identify an authenticated session.
 */
package me.selledex.uc.libs.security

data class AuthIdentity(val userId: String, val deviceId: String)
