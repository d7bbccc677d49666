/*
 * Byte helpers over one shared SecureRandom: random bytes, hex, SHA-256, call ids and base58.
 */
package com.valtatix.foundation.util

import java.security.MessageDigest
import java.security.SecureRandom

private val random = SecureRandom()

fun randomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

fun ByteArray.bytesToHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Expects an even-length hex string: "0aff" gives [10, -1].
 */
fun String.hexToBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

/** A JSON-RPC id: the current time in milliseconds followed by three random digits. */
fun generateId(): Long = System.currentTimeMillis() * 1000 + random.nextInt(1000)

private const val BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

fun ByteArray.toBase58(): String {
    var value = java.math.BigInteger(1, this)
    val sb = StringBuilder()
    val radix = java.math.BigInteger.valueOf(58)
    while (value.signum() > 0) {
        val (q, r) = value.divideAndRemainder(radix)
        sb.append(BASE58[r.toInt()])
        value = q
    }
    // Each leading zero byte adds a '1': [0, 1] yields "12", and an empty array yields "".
    for (b in this) if (b.toInt() == 0) sb.append('1') else break
    return sb.reverse().toString()
}
