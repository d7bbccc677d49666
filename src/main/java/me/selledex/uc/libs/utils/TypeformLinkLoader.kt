/*
 * Builds a URL from base plus path, validating it via `java.net.URL`, then passes its string to
 * the callback.
 */
package me.selledex.uc.libs.utils

import java.net.URL

class TypeformLinkLoader(private val callback: suspend (String) -> Unit, private val baseUrl: String, private val path: String) {
    suspend fun load() {
        callback(URL("$baseUrl$path").toString())
    }
}
