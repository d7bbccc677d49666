package com.valtatix.android.internal.common.crypto

import android.content.SharedPreferences
import android.util.Base64
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.bytesToHex
import com.valtatix.foundation.util.hexToBytes
import com.valtatix.foundation.util.sha256
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import java.security.SecureRandom

/** Hex strings kept in shared preferences, each name prefixed with the store's alias. */
class KeyStore(private val prefs: SharedPreferences, private val alias: String) {
    fun put(name: String, value: String) = prefs.edit().putString("$alias:$name", value).apply()
    fun get(name: String): String? = prefs.getString("$alias:$name", null)
    fun remove(name: String) = prefs.edit().remove("$alias:$name").apply()
}

/**
 * X25519 key pairs and the symmetric keys of topics. A pairing's key comes from its URI; a
 * session's key is derived from both sides' public keys (X25519, then HKDF-SHA256), and the
 * session topic is the SHA-256 of that key.
 */
class KeyManagementRepository(private val store: KeyStore, private val random: SecureRandom) {

    fun generateSymmetricKey(): String = ByteArray(32).also { random.nextBytes(it) }.bytesToHex()

    fun setKey(symmetricKey: String, topic: String) = store.put("sym:$topic", symmetricKey)

    fun getSymmetricKey(topic: String): String =
        store.get("sym:$topic") ?: throw MissingKeyException("No symmetric key for topic $topic")

    fun hasSymmetricKey(topic: String): Boolean = store.get("sym:$topic") != null

    /** Returns the public key; the private key is stored under it. */
    fun generateAndStoreX25519KeyPair(): String {
        val privateKey = X25519PrivateKeyParameters(random)
        val publicKey = privateKey.generatePublicKey().encoded.bytesToHex()
        store.put("priv:$publicKey", privateKey.encoded.bytesToHex())
        return publicKey
    }

    fun setSelfPublicKey(topic: String, publicKey: String) = store.put("self:$topic", publicKey)

    fun getSelfPublicKey(topic: String): String? = store.get("self:$topic")

    /** Derives the session key from our key pair and the peer's public key, stores it, returns the session topic. */
    fun generateTopicFromKeyAgreement(selfPublicKey: String, peerPublicKey: String): Topic {
        val privateHex = store.get("priv:$selfPublicKey") ?: throw MissingKeyException("No private key for $selfPublicKey")
        val agreement = X25519Agreement().apply { init(X25519PrivateKeyParameters(privateHex.hexToBytes(), 0)) }
        val shared = ByteArray(agreement.agreementSize).also { agreement.calculateAgreement(X25519PublicKeyParameters(peerPublicKey.hexToBytes(), 0), it, 0) }
        val symmetricKey = ByteArray(32).also {
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, null, null)) }.generateBytes(it, 0, 32)
        }.bytesToHex()
        val topic = getTopicFromKey(symmetricKey)
        setKey(symmetricKey, topic.value)
        setSelfPublicKey(topic.value, selfPublicKey)
        return topic
    }

    fun getTopicFromKey(symmetricKey: String): Topic = Topic(sha256(symmetricKey.hexToBytes()).bytesToHex())

    fun removeKeys(topic: String) {
        store.remove("sym:$topic")
        store.remove("self:$topic")
    }
}

class MissingKeyException(message: String) : Exception(message)

/** Envelope type 0: one type byte, a 12-byte nonce and the ChaCha20-Poly1305 sealed payload, base64. */
class Codec(private val keys: KeyManagementRepository, private val random: SecureRandom) {

    fun encrypt(topic: String, payload: String): String {
        val key = keys.getSymmetricKey(topic).hexToBytes()
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val sealed = cipher(true, key, nonce, payload.toByteArray())
        return Base64.encodeToString(byteArrayOf(0) + nonce + sealed, Base64.NO_WRAP)
    }

    fun decrypt(topic: String, message: String): String {
        val bytes = Base64.decode(message, Base64.DEFAULT)
        val type = bytes[0].toInt()
        // Type 1 carries the sender's 32-byte public key before the nonce.
        val offset = if (type == 1) 33 else 1
        val nonce = bytes.copyOfRange(offset, offset + 12)
        val key = keys.getSymmetricKey(topic).hexToBytes()
        return String(cipher(false, key, nonce, bytes.copyOfRange(offset + 12, bytes.size)))
    }

    private fun cipher(encrypt: Boolean, key: ByteArray, nonce: ByteArray, input: ByteArray): ByteArray {
        val engine = ChaCha20Poly1305().apply { init(encrypt, AEADParameters(KeyParameter(key), 128, nonce)) }
        val out = ByteArray(engine.getOutputSize(input.size))
        val len = engine.processBytes(input, 0, input.size, out, 0)
        engine.doFinal(out, len)
        return out
    }
}
