/*
 * Declares two-way Base64 conversion between byte arrays and strings.
 */
package com.solsato.common

interface Base64Util {
    fun encodeToString(input: ByteArray): String
    fun decode(input: String): ByteArray
}
