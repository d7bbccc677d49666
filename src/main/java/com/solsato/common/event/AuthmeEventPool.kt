/*
 * Buffers events in memory, stamping each with the current time, and uploads the whole buffer
 * through a LogService built from Retrofit. create must run first: until then sendEvents does
 * nothing and events stay pooled.
 */
package com.solsato.common.event

import com.solsato.common.extension.executeCall
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class AuthmeEventPool {
    /**
     * The same format stamps new entries and parses userTime, so durations need userTime to follow
     * this pattern.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val _eventPool: MutableList<AuthmeLog> = mutableListOf()

    private var apiService: LogService? = null

    fun create(api: Retrofit) {
        apiService = api.create(LogService::class.java)
    }


    fun addEvent(event: AuthmeEvent) {
        synchronized(_eventPool) {
            _eventPool.add(
                AuthmeLog(
                    message = event,
                    createTime = sdf.format(Date())
                )
            )
        }
    }

    fun clearPool() {
        synchronized(_eventPool) { _eventPool.clear() }
    }

    /**
     * Returns the live backing list, so a later clearPool also empties what the caller holds.
     */
    fun getEventList(): List<AuthmeLog> {
        return _eventPool
    }

    fun getDurationSinceLastEvent(timestamp: Long): Long? {
        val lastEvent = _eventPool.lastOrNull()


        return if (lastEvent != null) {
            val eventTime = sdf.parse(lastEvent.message.userTime)
            // Result is in milliseconds; for example, a parsed userTime of 1000 and a timestamp of
            // 4000 give 3000.
            timestamp - (eventTime?.time ?: 0)
        } else null
    }

    fun hasEvents(): Boolean {
        return _eventPool.isNotEmpty()
    }

    suspend fun sendEvents() {
        if (apiService != null) {
            withContext(Dispatchers.IO) {
                // Sent events are only removed from the pool once they were sent without error.
                runCatching {
                    val batch = synchronized(_eventPool) { _eventPool.toList() }
                    // Any exception from the call is swallowed by runCatching, so failures are
                    // silent.
                    apiService?.sendLogs(AuthmeRequestBody(batch))?.executeCall()
                    synchronized(_eventPool) {
                        _eventPool.subList(0, minOf(batch.size, _eventPool.size)).clear()
                    }
                }
            }
        }
    }
}
