/*
 * Gson helpers that turn an object into a string map, or into another type, by serializing it to
 * JSON and parsing it back.
 */
package com.solsato.lib.network.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> T.serializeToMap(): Map<String, String> {
    val json = Gson().toJson(this)
    // This expects every serialized field to be a scalar, because a nested object cannot be read
    // as a String value.
    val map: Map<String, String> =
        Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
    return map
}

internal inline fun <I, reified O> I.convert(): O {
    val json = Gson().toJson(this)
    // Because O is reified, the TypeToken captures the real target type at each call site.
    return Gson().fromJson<O>(json, object : TypeToken<O>() {}.type)
}
