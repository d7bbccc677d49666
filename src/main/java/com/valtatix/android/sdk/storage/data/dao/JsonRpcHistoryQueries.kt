/*
 * Keeps the JSON-RPC history table: each row holds a request id, topic, method, body, the response
 * once it is known, and an optional transport type stored as the enum's name. The four row selects
 * share a single column list and cursor mapping in rows, differing only in WHERE clause and
 * identifier. The insert always writes a NULL response, updateJsonRpcHistory fills it in later,
 * and getPendingRequestsByTopic finds rows still without one. Every write notifies JsonRpcHistory
 * listeners after its statement runs.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.internal.common.model.TransportType

/**
 * response stays null from the insert until updateJsonRpcHistory writes it.
 */
data class JsonRpcHistoryRow(
    val request_id: Long,
    val topic: String,
    val method: String,
    val body: String,
    val response: String?,
    val transport_type: TransportType?,
)

/** Every JSON-RPC request sent or received, with its response once known. */
class JsonRpcHistoryQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Stores TransportType by constant name. Reading a name that matches no current constant
     * throws in decode.
     */
    private val transportAdapter = EnumColumnAdapter(TransportType.values())
    /**
     * The WHERE text is appended after a space, so an empty clause leaves only a trailing space.
     */
    private val select = "SELECT request_id, topic, method, body, response, transport_type FROM JsonRpcHistory"

    /**
     * Columns 0 to 3 are asserted non-null. response and transport_type may be null, and
     * transport_type is decoded only when present. The mapper arrives untyped and is cast to the
     * six-argument row function.
     */
    private fun <T : Any> rows(id: Int, where: String, args: Int, binder: (SqlPreparedStatement.() -> Unit)?, mapper: Function6<*, *, *, *, *, *, *>): Query<T> =
        BoundQuery(driver, arrayOf("JsonRpcHistory"), id, "$select $where", args, binder) { cursor ->
            @Suppress("UNCHECKED_CAST")
            (mapper as (Long, String, String, String, String?, TransportType?) -> T)(
                cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getString(5)?.let(transportAdapter::decode),
            )
        }

    /**
     * Looks up a single request by its id.
     */
    fun getJsonRpcHistoryRecord(request_id: Long): Query<JsonRpcHistoryRow> =
        rows(1_201, "WHERE request_id = ?", 1, { bindLong(0, request_id) }, JsonRpcHistoryQueriesGetter())

    /**
     * Returns every request on a topic, answered or not.
     */
    fun getJsonRpcRecordsByTopic(topic: String): Query<JsonRpcHistoryRow> =
        rows(1_202, "WHERE topic = ?", 1, { bindString(0, topic) }, JsonRpcHistoryQueriesUpserter())

    /**
     * Returns the whole table with no filter and no ordering.
     */
    fun getJsonRpcRecords(): Query<JsonRpcHistoryRow> =
        rows(1_203, "", 0, null, JsonRpcHistoryQueriesIndexer())

    /**
     * Returns only rows whose response IS NULL. Once updateJsonRpcHistory stores a response, the
     * row drops out of this result.
     */
    fun getPendingRequestsByTopic(topic: String): Query<JsonRpcHistoryRow> =
        rows(1_204, "WHERE topic = ? AND response IS NULL", 1, { bindString(0, topic) }, JsonRpcHistoryQueriesInserter())

    /**
     * NOT EXISTS yields true when no row has this id, and false when one does. Companion o reads
     * that value from column 0.
     */
    @Suppress("UNCHECKED_CAST")
    fun doesJsonRpcNotExist(request_id: Long): Query<Boolean> =
        BoundQuery(driver, arrayOf("JsonRpcHistory"), 1_205, "SELECT NOT EXISTS (SELECT 1 FROM JsonRpcHistory WHERE request_id = ? LIMIT 1)", 1, { bindLong(0, request_id) },
            JsonRpcHistoryQueriesFactory() as (SqlCursor) -> Boolean)

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortJsonRpcHistory(request_id: Long, topic: String, method: String, body: String, transport_type: TransportType?) {
        // The response column is the literal NULL, and a duplicate request id aborts with a
        // constraint error before any notification.
        driver.execute(1_206, "INSERT OR ABORT INTO JsonRpcHistory(request_id, topic, method, body, response, transport_type) VALUES (?, ?, ?, ?, NULL, ?)", 5) {
            bindLong(0, request_id); bindString(1, topic); bindString(2, method); bindString(3, body); bindString(4, transport_type?.let(transportAdapter::encode))
        }
        notifyQueries(1_206, JsonRpcHistoryQueriesCreator() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun updateJsonRpcHistory(response: String, request_id: Long) {
        // An id with no row updates nothing, yet listeners are still notified.
        driver.execute(1_207, "UPDATE JsonRpcHistory SET response = ? WHERE request_id = ?", 2, JsonRpcHistoryQueriesRemover(response, request_id) as SqlPreparedStatement.() -> Unit)
        notifyQueries(1_207, JsonRpcHistoryQueriesHandler() as (((String) -> Unit) -> Unit))
    }

    fun deleteJsonRpcHistory(topic: String) {
        // Removes every request on the topic, pending ones included.
        driver.execute(1_208, "DELETE FROM JsonRpcHistory WHERE topic = ?", 1) { bindString(0, topic) }
        notifyQueries(1_208) { emit -> emit("JsonRpcHistory") }
    }

    companion object {
        /**
         * Emits the JsonRpcHistory table name to the notifier.
         */
        @JvmStatic fun c(emit: Function1<String, Unit>): Any = emit("JsonRpcHistory")
        @JvmStatic fun m(emit: Function1<String, Unit>): Any = emit("JsonRpcHistory")
        /**
         * Reads the single boolean column and throws on NULL.
         */
        @JvmStatic fun o(cursor: SqlCursor): Any = cursor.getBoolean(0)!!

        /** Binder of updateJsonRpcHistory: the response text, then the request id. */
        @JvmStatic
        fun j(request_id: Long, response: String?, statement: SqlPreparedStatement): Any {
            // The response goes at index 0 because SET comes before WHERE in the UPDATE. The
            // request id then goes at index 1.
            statement.bindString(0, response)
            statement.bindLong(1, request_id)
            return Unit
        }

        /**
         * g, h, i and l are identical, each building a JsonRpcHistoryRow from the six columns in
         * order.
         */
        @JvmStatic fun g(request_id: Long, topic: String, method: String, body: String, response: String?, transport_type: TransportType?): Any = JsonRpcHistoryRow(request_id, topic, method, body, response, transport_type)
        @JvmStatic fun h(request_id: Long, topic: String, method: String, body: String, response: String?, transport_type: TransportType?): Any = JsonRpcHistoryRow(request_id, topic, method, body, response, transport_type)
        @JvmStatic fun i(request_id: Long, topic: String, method: String, body: String, response: String?, transport_type: TransportType?): Any = JsonRpcHistoryRow(request_id, topic, method, body, response, transport_type)
        @JvmStatic fun l(request_id: Long, topic: String, method: String, body: String, response: String?, transport_type: TransportType?): Any = JsonRpcHistoryRow(request_id, topic, method, body, response, transport_type)
    }
}
