package com.valtatix.android.verify.client

import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries
import com.valtatix.foundation.network.HttpJson
import java.util.concurrent.TimeUnit

/** Client of the verify server: resolves an attestation id to the origin that registered it. */
class VerifyClient(private val http: HttpJson, private val publicKeys: VerifyPublicKeyQueries) {

    suspend fun resolve(attestationId: String): String? {
        publicKey()
        return http.get("/attestation/$attestationId").optString("origin").takeIf { it.isNotEmpty() }
    }

    /** The server's attestation key, fetched again once the cached one has expired. */
    suspend fun publicKey(): String {
        publicKeys.getKey().executeAsOneOrNull()?.takeIf { it.expires_at > now() }?.let { return it.key }
        val json = http.get("/v3/public-key")
        val key = json.getJSONObject("publicKey").toString()
        publicKeys.upsertKey(key, json.optLong("expiresAt", now() + TimeUnit.DAYS.toSeconds(1)))
        return key
    }

    private fun now() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    companion object {
        /** The verify server's base URL. */
        @JvmStatic
        fun b(client: VerifyClient): Any = VERIFY_URL

        const val VERIFY_URL = "https://verify.walletconnect.org"
    }
}
