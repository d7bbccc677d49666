/*
 * Reads, queues and deletes analytics event rows in the EventDao table through a SqlDriver. The
 * read returns a BoundQuery that re-runs whenever EventDao is written to. Each write runs its
 * statement first and then notifies EventDao listeners, so open queries refresh only for writes
 * that go through these methods. The trace list is stored as JSON array text via ListColumnAdapter
 * and decoded back on read.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * One EventDao row: the first five fields are asserted non-null when read, and the rest may come
 * back null from the table.
 */
data class EventRow(
    val event_id: Long,
    val bundle_id: String,
    val timestamp: Long,
    val event_name: String,
    val type: String,
    val topic: String?,
    val trace: List<String>?,
    val correlation_id: Long?,
    val client_id: String?,
    val direction: String?,
    val user_agent: String?,
)

/** Analytics events waiting to be sent to the pulse server. */
class EventQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * Pages through the table, so limit 50 with offset 100 yields at most rows 101 to 150. The
     * select has no ORDER BY, so page contents follow whatever order SQLite returns.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllEventsWithLimitAndOffset(limit: Long, offset: Long): Query<EventRow> {
        // The mapper is cast to an eleven-argument function taking the columns in select order.
        // The cursor lambda below asserts columns 0 to 4 non-null, so a NULL in any of them throws
        // when the row is read.
        val mapper = EventQueriesCallback() as (Long, String, Long, String, String, String?, List<String>?, Long?, String?, String?, String?) -> EventRow
        return BoundQuery(driver, arrayOf("EventDao"), 1_401, "SELECT event_id, bundle_id, timestamp, event_name, type, topic, trace, correlation_id, client_id, direction, user_agent FROM EventDao LIMIT ? OFFSET ?", 2, {
            bindLong(0, limit); bindLong(1, offset)
        }) { c ->
            mapper(c.getLong(0)!!, c.getString(1)!!, c.getLong(2)!!, c.getString(3)!!, c.getString(4)!!, c.getString(5), c.getString(6)?.let(ListColumnAdapter::decode), c.getLong(7), c.getString(8), c.getString(9), c.getString(10))
        }
    }

    /**
     * INSERT OR ABORT makes a key conflict fail with a constraint error instead of overwriting.
     * When the statement throws, the notification below is never reached.
     */
    fun insertOrAbort(event_id: Long, bundle_id: String, timestamp: Long, event_name: String, type: String, topic: String?, trace: List<String>?, correlation_id: Long?, client_id: String?, direction: String?, user_agent: String?) {
        driver.execute(1_402, "INSERT OR ABORT INTO EventDao(event_id, bundle_id, timestamp, event_name, type, topic, trace, correlation_id, client_id, direction, user_agent) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11) {
            bindLong(0, event_id); bindString(1, bundle_id); bindLong(2, timestamp); bindString(3, event_name); bindString(4, type); bindString(5, topic)
            // A null trace binds NULL. Otherwise the list is written as JSON array text, e.g.
            // ["a","b"].
            bindString(6, trace?.let(ListColumnAdapter::encode)); bindLong(7, correlation_id); bindString(8, client_id); bindString(9, direction); bindString(10, user_agent)
        }
        notifyQueries(1_402) { emit -> emit("EventDao") }
    }

    fun deleteByIds(event_ids: Collection<Long>) {
        // An empty collection returns before any SQL runs and notifies nobody, which keeps an
        // empty IN list out of the statement.
        if (event_ids.isEmpty()) return
        // The SQL text changes with the number of ids, so it is run with no fixed identifier. Ids
        // are bound at indices 0 to size-1 in iteration order, and duplicate ids only repeat a
        // placeholder.
        driver.execute(null, "DELETE FROM EventDao WHERE event_id IN ${createArguments(event_ids.size)}", event_ids.size) {
            event_ids.forEachIndexed { index, id -> bindLong(index, id) }
        }
        // Notifies through companion g, which emits "EventDao" to the notifier.
        notifyQueries(1_403) { emit -> g(emit) }
    }

    companion object {
        /**
         * Builds an EventRow from the eleven column values, taken in select order.
         */
        @JvmStatic
        fun e(event_id: Long, bundle_id: String, timestamp: Long, event_name: String, type: String, topic: String?, trace: List<String>?, correlation_id: Long?, client_id: String?, direction: String?, user_agent: String?): Any =
            EventRow(event_id, bundle_id, timestamp, event_name, type, topic, trace, correlation_id, client_id, direction, user_agent)

        /**
         * Reports the single table touched, EventDao, to the notifier's emit callback.
         */
        @JvmStatic fun g(emit: Function1<String, Unit>): Any = emit("EventDao")
    }
}
