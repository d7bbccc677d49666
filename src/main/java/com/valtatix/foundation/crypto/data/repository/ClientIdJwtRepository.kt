package com.valtatix.foundation.crypto.data.repository

import android.content.SharedPreferences
import android.util.Base64
import com.valtatix.foundation.util.bytesToHex
import com.valtatix.foundation.util.hexToBytes
import com.valtatix.foundation.util.randomBytes
import com.valtatix.foundation.util.toBase58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Keeps the client's Ed25519 identity key and signs the relay auth token with it: a JWT whose
 * issuer is the did:key of the public key and whose audience is the relay URL.
 */
class ClientIdJwtRepository(private val prefs: SharedPreferences) {

    private fun privateKey(): Ed25519PrivateKeyParameters {
        val stored = prefs.getString(KEY_CLIENT_ID, null)
        if (stored != null) return Ed25519PrivateKeyParameters(stored.hexToBytes(), 0)
        val key = Ed25519PrivateKeyParameters(randomBytes(32), 0)
        prefs.edit().putString(KEY_CLIENT_ID, key.encoded.bytesToHex()).apply()
        return key
    }

    /** The did:key of the identity key: multicodec ed25519-pub (0xed01) + key, base58btc. */
    fun clientId(): String = didKey(privateKey().generatePublicKey().encoded)

    fun generateJWT(serverUrl: String, getIssuerClientId: (String) -> Unit = ClientIdJwtFunction() as (String) -> Unit): String {
        val key = privateKey()
        val issuer = didKey(key.generatePublicKey().encoded)
        getIssuerClientId(issuer)
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val header = JSONObject().put("alg", "EdDSA").put("typ", "JWT").toString()
        val claims = JSONObject()
            .put("iss", issuer)
            .put("sub", randomBytes(32).bytesToHex())
            .put("aud", serverUrl)
            .put("iat", now)
            .put("exp", now + TimeUnit.DAYS.toSeconds(1))
            .toString()
        val data = "${header.base64Url()}.${claims.base64Url()}"
        val signer = Ed25519Signer().apply { init(true, key); update(data.toByteArray(), 0, data.length) }
        return "$data.${encode(signer.generateSignature())}"
    }

    companion object {
        private const val KEY_CLIENT_ID = "client_id_key"

        private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        private fun String.base64Url() = encode(toByteArray())

        fun didKey(publicKey: ByteArray): String = "did:key:z" + (byteArrayOf(0xed.toByte(), 0x01) + publicKey).toBase58()

        /** Default for generateJWT's issuer callback: the client id is not needed elsewhere. */
        @JvmStatic
        fun handleClientIdJwt(clientId: String): Any = Unit
    }
}
