/*
 * Encrypts bytes for an RSA public key given as PEM text. A fresh AES-256-GCM key and a random
 * 12-byte IV encrypt the data, then RSA-OAEP encrypts the key, IV and GCM tag together. The PEM
 * text is stripped of newlines and markers, Base64-decoded and parsed as X.509. The combined bytes
 * are returned Base64-encoded without line wraps.
 */
package com.solsato.common

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

@Suppress("SpellCheckingInspection")
class AuthMeCrypt(private val base64Util: Base64Util = Base64UtilImpl()) {

    fun encrypt(pubKey: String, data: ByteArray): String =
        pubKey.replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .asByteArray()
            .asPublicKey()
            .asEncryptedString(data)

    private fun String.asByteArray() = base64Util.decode(this)

    private fun PublicKey.asEncryptedString(data: ByteArray) = base64Util
        .encodeToString(doubleEncrypted(data))

    /**
     * The output is the RSA block over key (32 bytes), IV (12) and tag (16), followed by the GCM
     * ciphertext without its tag. For 100 input bytes, doFinal yields 116, which is split into 100
     * ciphertext bytes and 16 tag bytes.
     */
    private fun PublicKey.doubleEncrypted(data: ByteArray): ByteArray =
        KeyGenerator.getInstance(AES).run {
            init(256, SecureRandom())
            generateKey()
        }.let { aesKey ->
            val aesIv = ByteArray(GCM_IV_LENGTH).also {
                SecureRandom().nextBytes(it)
            }

            val aesCipher = Cipher.getInstance(AES_GCM).apply {
                init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(GCM_TAG_LENGTH * 8, aesIv))
            }

            val aesResult = aesCipher.doFinal(data)

            val dataEnd = aesResult.copyOfRange(0, aesResult.size - GCM_TAG_LENGTH)
            val tag = aesResult.copyOfRange(aesResult.size - GCM_TAG_LENGTH, aesResult.size)

            val rsaCipher = Cipher.getInstance(RSA_OAEP).apply {
                init(Cipher.ENCRYPT_MODE, this@doubleEncrypted)
            }

            // The RSA block's length equals the key's modulus size in bytes, for example 256 for a
            // 2048-bit key, so a reader can split the result at that length.
            val headerAndTag = rsaCipher.doFinal(aesKey.encoded + aesIv + tag)

            headerAndTag + dataEnd
        }

    private fun ByteArray.asPublicKey(): PublicKey =
        KeyFactory.getInstance(RSA).generatePublic(X509EncodedKeySpec(this))

    companion object {
        private const val RSA = "RSA"
        private const val RSA_OAEP = "RSA/ECB/OAEPwithSHA-1andMGF1Padding"
        private const val AES = "AES"
        private const val AES_GCM = "AES/GCM/NoPadding"
        private const val GCM_TAG_LENGTH = 16
        private const val GCM_IV_LENGTH = 12
    }
}
