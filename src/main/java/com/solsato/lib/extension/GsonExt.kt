/*
 * Reified wrapper that keeps generic type arguments, such as List<Foo>, when parsing.
 */
package com.solsato.lib.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String?): T {
    return fromJson(json, object: TypeToken<T>() {}.type)
}
