/*
 * Stores push messages by id, each with its topic and blob text. The existence query reports
 * whether an id is already stored. upsertMessage replaces a row on a key conflict, and
 * deleteMessageByTopic clears a topic. Both writes notify PushMessage listeners after running.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

data class PushMessageRow(val id: String, val topic: String, val blob: String)

/** Encrypted push messages kept until the relay delivers the same message id. */
class PushMessageQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * All three columns are asserted non-null before the mapper builds the row.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPushMessageById(id: String): Query<PushMessageRow> {
        val mapper = PushMessageQueriesLookup() as (String, String, String) -> PushMessageRow
        return BoundQuery(driver, arrayOf("PushMessage"), 1_501, "SELECT id, topic, blob FROM PushMessage WHERE id = ?", 1, { bindString(0, id) }) { c ->
            mapper(c.getString(0)!!, c.getString(1)!!, c.getString(2)!!)
        }
    }

    /**
     * EXISTS yields true as soon as one row has the id, and false otherwise. Companion g reads
     * that value.
     */
    @Suppress("UNCHECKED_CAST")
    fun doesMessagesExistsByRequestId(id: String): Query<Boolean> =
        BoundQuery(driver, arrayOf("PushMessage"), 1_502, "SELECT EXISTS (SELECT 1 FROM PushMessage WHERE id = ? LIMIT 1)", 1, { bindString(0, id) },
            PushMessageQueriesCallback() as (SqlCursor) -> Boolean)

    fun upsertMessage(id: String, topic: String, blob: String) {
        // INSERT OR REPLACE overwrites a row that conflicts on a key instead of failing.
        driver.execute(1_503, "INSERT OR REPLACE INTO PushMessage(id, topic, blob) VALUES (?, ?, ?)", 3) { bindString(0, id); bindString(1, topic); bindString(2, blob) }
        notifyQueries(1_503) { emit -> emit("PushMessage") }
    }

    fun deleteMessageByTopic(topic: String) {
        // Removes every message on the topic.
        driver.execute(1_504, "DELETE FROM PushMessage WHERE topic = ?", 1) { bindString(0, topic) }
        notifyQueries(1_504) { emit -> emit("PushMessage") }
    }

    companion object {
        /**
         * a builds a PushMessageRow from id, topic and blob. g reads column 0 as a non-null
         * boolean.
         */
        @JvmStatic fun a(id: String, topic: String, blob: String): Any = PushMessageRow(id, topic, blob)
        @JvmStatic fun g(cursor: SqlCursor): Any = cursor.getBoolean(0)!!
    }
}
