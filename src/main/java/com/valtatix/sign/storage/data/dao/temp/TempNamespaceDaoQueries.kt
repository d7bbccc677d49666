/*
 * Keeps namespace rows tagged with a session id, a topic and a request_id, so the set sent under
 * one request can be read back and removed together. Reads pass a RelayJsonRpcCallbackHandler,
 * built from the caller's mapper, as the row mapper. The companion's a decodes one cursor row into
 * the mapper's six arguments, and g builds the default row type through
 * TempNamespaceMapperFunction. Every write notifies listeners of TempNamespaceDao.
 */
package com.valtatix.sign.storage.data.dao.temp

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcCallbackHandler
import com.valtatix.android.sdk.storage.data.dao.BoundQuery
import com.valtatix.android.sdk.storage.data.dao.ListColumnAdapter

/**
 * One decoded row; chains alone is nullable, as its column may be NULL.
 */
data class GetTempNamespacesByRequestId(val session_id: Long, val key: String, val chains: List<String>?, val accounts: List<String>, val methods: List<String>, val events: List<String>)

/** Namespaces of a session update sent by us, kept until the peer acknowledges it. */
class TempNamespaceDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * The handler receives 1, this queries object and the caller's mapper, and is cast to a
     * cursor-to-T function for BoundQuery.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getTempNamespacesByRequestId(request_id: Long, mapper: (Long, String, List<String>?, List<String>, List<String>, List<String>) -> T): Query<T> =
        BoundQuery(driver, arrayOf("TempNamespaceDao"), 2_501, "SELECT session_id, key, chains, accounts, methods, events FROM TempNamespaceDao WHERE request_id = ?", 1, { bindLong(0, request_id) },
            RelayJsonRpcCallbackHandler(1, this, mapper as kotlin.Function<*>) as (SqlCursor) -> T)

    @Suppress("UNCHECKED_CAST")
    fun getTempNamespacesByRequestId(request_id: Long): Query<GetTempNamespacesByRequestId> =
        getTempNamespacesByRequestId(request_id, com.valtatix.sign.storage.data.dao.temp.TempNamespaceMapperFunction() as (Long, String, List<String>?, List<String>, List<String>, List<String>) -> GetTempNamespacesByRequestId)

    /**
     * topic is stored but not returned by getTempNamespacesByRequestId. request_id groups the rows
     * both for that read and for the delete.
     */
    fun insertOrAbortNamespace(session_id: Long, topic: String, key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String>, request_id: Long) {
        driver.execute(2_502, "INSERT OR ABORT INTO TempNamespaceDao(session_id, topic, key, chains, accounts, methods, events, request_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8) {
            bindLong(0, session_id); bindString(1, topic); bindString(2, key); bindString(3, chains?.let(ListColumnAdapter::encode)); bindString(4, ListColumnAdapter.encode(accounts))
            bindString(5, ListColumnAdapter.encode(methods)); bindString(6, ListColumnAdapter.encode(events)); bindLong(7, request_id)
        }
        notifyQueries(2_502) { emit -> emit("TempNamespaceDao") }
    }

    /**
     * Removes every row of the request at once, whichever session it belongs to.
     */
    fun deleteTempNamespacesByRequestId(request_id: Long) {
        driver.execute(2_503, "DELETE FROM TempNamespaceDao WHERE request_id = ?", 1) { bindLong(0, request_id) }
        notifyQueries(2_503) { emit -> emit("TempNamespaceDao") }
    }

    companion object {
        /**
         * Decodes columns in the query's order: session_id, key, chains, accounts, methods,
         * events. chains is decoded only when not null; any other null fails the !!. The cast of
         * mapper is unchecked, so argument types are only checked when the mapper runs.
         */
        @JvmStatic
        fun a(mapper: Function6<*, *, *, *, *, *, *>, queries: TempNamespaceDaoQueries, cursor: SqlCursor): Any? {
            @Suppress("UNCHECKED_CAST")
            val typed = mapper as (Long, String, List<String>?, List<String>, List<String>, List<String>) -> Any?
            return typed(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)?.let(ListColumnAdapter::decode), ListColumnAdapter.decode(cursor.getString(3)!!), ListColumnAdapter.decode(cursor.getString(4)!!), ListColumnAdapter.decode(cursor.getString(5)!!))
        }

        /**
         * Builds the default row; TempNamespaceMapperFunction casts its Object arguments to these
         * types in this order.
         */
        @JvmStatic
        fun g(session_id: Long, key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String>): Any =
            GetTempNamespacesByRequestId(session_id, key, chains, accounts, methods, events)
    }
}
