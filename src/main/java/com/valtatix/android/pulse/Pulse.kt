/*
 * Stores SDK events in the EventDao table and uploads them to the analytics server in batches.
 * SendEventUseCase stores the event first and then tries to upload everything pending, ignoring
 * any failure. An event therefore stays stored until an upload that includes it succeeds.
 */
package com.valtatix.android.pulse

import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.EventRow
import com.valtatix.foundation.network.HttpJson
import com.valtatix.foundation.util.generateId
import org.json.JSONArray
import org.json.JSONObject

/** SDK events (modal opened, wallet picked, errors) kept until the analytics server takes them. */
class EventsRepository(private val queries: EventQueries, private val bundleId: String) {
    /**
     * Each event gets a generateId() id and a millisecond timestamp; correlation_id, client_id,
     * direction and user_agent stay null.
     */
    fun insertOrAbort(name: String, type: String, topic: String? = null, trace: List<String>? = null) =
        queries.insertOrAbort(generateId(), bundleId, System.currentTimeMillis(), name, type, topic, trace, null, null, null, null)

    fun getAll(limit: Long, offset: Long): List<EventRow> = queries.getAllEventsWithLimitAndOffset(limit, offset).executeAsList()

    fun delete(ids: List<Long>) = queries.deleteByIds(ids)
}

/** Sends the stored events in batches; those sent are deleted, the rest wait for the next try. */
class SendBatchEventUseCase(private val http: HttpJson, private val repository: EventsRepository, private val projectId: String, private val sdkType: String) {
    /**
     * Each round reads up to 500 rows at offset 0, posts them and deletes exactly those ids, so
     * the offset never needs to move. For example, 1,200 stored events go out as 500, 500 and 200,
     * and the next empty read returns. If a post throws, that batch is not deleted and the
     * exception leaves the loop.
     */
    suspend operator fun invoke() {
        while (true) {
            val events = repository.getAll(BATCH, 0)
            if (events.isEmpty()) return
            // org.json drops a key put with a null value, so a missing topic or trace is left out
            // of properties.
            val body = JSONArray(events.map { JSONObject().put("eventId", it.event_id).put("bundleId", it.bundle_id).put("timestamp", it.timestamp).put("props", JSONObject().put("event", it.event_name).put("type", it.type).put("properties", JSONObject().put("topic", it.topic).put("trace", it.trace?.let(::JSONArray)))) })
            http.post("/batch", JSONObject().put("events", body), mapOf("x-project-id" to projectId, "x-sdk-type" to sdkType))
            repository.delete(events.map { it.event_id })
        }
    }

    private companion object { const val BATCH = 500L }
}

class SendEventUseCase(private val repository: EventsRepository, private val sendBatch: SendBatchEventUseCase) {
    suspend fun send(name: String, type: String, topic: String? = null, trace: List<String>? = null) {
        repository.insertOrAbort(name, type, topic, trace)
        // The event is already stored, so any failure swallowed here, including a network error,
        // leaves it for a later send.
        runCatching { sendBatch() }
    }
}
