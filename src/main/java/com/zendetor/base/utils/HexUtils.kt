package com.zendetor.base.utils

import com.google.gson.Gson
import java.math.BigInteger

object HexUtils {
    /** The UTF-8 text of a hex string, with or without its 0x prefix. */
    fun decodeWithPrefix(hex: String): String {
        val digits = hex.removePrefix("0x").removePrefix("0X")
        val bytes = ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        return String(bytes, Charsets.UTF_8)
    }

    /** The UTF-8 bytes of a text as hex with a 0x prefix (how transactions' JSON travels). */
    fun encodeWithPrefix(text: String): String =
        "0x" + text.toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it) }
}

/** A JSON object as a map. */
@Suppress("UNCHECKED_CAST")
fun json2Map(json: String): Map<String, Any?> = Gson().fromJson(json, Map::class.java) as Map<String, Any?>

/** The value of a 0x-prefixed hex number. */
fun String.prefixedHexToBigInteger(): BigInteger = BigInteger(removePrefix("0x").removePrefix("0X").ifEmpty { "0" }, 16)
