/*
 * Extracts a token's expiry time from its JWT payload.
 */
package com.solsato.lib.extension

import android.util.Base64
import org.json.JSONObject
import kotlin.text.Charsets

// Reads the "exp" claim (seconds) from the JWT payload and converts it to milliseconds.
fun String.getExpireMilliseconds(): Long {
    val splitJwt = split(".")
    // The payload is the second dot-separated part; a string with no dot throws.
    val decodedBytes = Base64.decode(splitJwt[1], Base64.URL_SAFE)
    val decodedString = String(decodedBytes, Charsets.UTF_8)
    return JSONObject(decodedString).getLong("exp") * 1000
}
