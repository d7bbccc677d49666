/*
 * Derives the signed-in identity by Base64-decoding the middle segment of the access token and
 * reading userId and deviceId as strings from that JSON. A missing token, malformed segment,
 * non-object JSON or blank claim yields null rather than an exception.
 */
package me.selledex.uc.libs.security

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import me.selledex.uc.network.http.TokenManager
import okio.ByteString.Companion.decodeBase64

internal class RealAuthIdentityReader(private val tokenManager: TokenManager) : AuthIdentityReader {
    override suspend fun current(): AuthIdentity? {
        val token = tokenManager.getAccessTokenBlocking() ?: return null
        return try {
            // The JWT payload is the second dot-separated segment, Base64-encoded JSON
            val payload = token.split(".").getOrNull(1) ?: return null
            // Okio accepts both the standard and the URL-safe Base64 alphabets and returns null on
            // invalid input.
            val json = payload.decodeBase64()?.utf8() ?: return null
            val jsonElement = JsonParser.parseString(json).asJsonObject
            // Absent, JSON-null, object or array claims give null. Numeric primitives come back as
            // their string form.
            fun JsonObject.str(key: String): String? = this.get(key)?.let { (it as? JsonPrimitive)?.asString }

            val userId = jsonElement.str("userId")
            val deviceId = jsonElement.str("deviceId")

            if (!userId.isNullOrBlank() && !deviceId.isNullOrBlank()) {
                AuthIdentity(userId, deviceId)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
