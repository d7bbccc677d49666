/*
 * Fetches one sync payload over HTTP: builds a GET URL from the config's apiURL with the fixed
 * "client" namespace, the locale and the since value, then reads the whole UTF-8 body and passes
 * it to LocaleManager.parseSyncPayload. Any status outside 2xx throws an IOException, and the
 * connection is disconnected whether the read and parse succeed or throw.
 */
package com.xo.localization

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Fetches one sync payload from the `/v1/strings/sync` endpoint.
 *
 * One [fetch] call, no retries, no caching.
 */
internal class SyncPayloadFetcher(
    private val config: LocaleManager.Config,
    private val locale: String,
    private val since: Long,
) {
    suspend fun fetch(): LocaleManager.SyncPayload {
        val encodedNs = URLEncoder.encode("client", "UTF-8")
        val encodedLocale = URLEncoder.encode(locale, "UTF-8")
        // since is a Long written in plain decimal, so unlike the namespace and locale it needs no
        // URL encoding.
        val urlString = "${config.apiURL}/v1/strings/sync?namespace=$encodedNs&locale=$encodedLocale&since=$since"

        val connection = URL(urlString).openConnection() as HttpURLConnection

        try {
            connection.apply {
                requestMethod = "GET"
                connectTimeout = 15000
                readTimeout = 15000
                setRequestProperty("Accept", "application/json")
                val apiKey = config.apiKey
                if (!apiKey.isNullOrEmpty()) {
                    setRequestProperty("X-API-Key", apiKey)
                }
            }
            val responseCode = connection.responseCode
            // A status such as 304 or 404 throws here, before any body is read.
            if (responseCode !in 200..299) {
                throw IOException("HTTP $responseCode from /v1/strings/sync")
            }
            val body = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).use { it.readText() }
            return LocaleManager.parseSyncPayload(body)
        } finally {
            connection.disconnect()
        }
    }
}
