/*
 * Keeps the optional namespaces of a session, keyed by session_id and key, with typed reads, a
 * joined key list, an insert and a delete by session topic. List columns pass through
 * ListColumnAdapter. Typed rows are built by OptionalNamespaceMapperFunction calling g, and each
 * write notifies listeners before returning.
 */
package com.valtatix.sign.storage.data.dao.optionalnamespaces

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.sdk.storage.data.dao.BoundQuery
import com.valtatix.android.sdk.storage.data.dao.ListColumnAdapter
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectPlatformTabFunction

data class GetOptionalNamespaces(val key: String, val chains: List<String>?, val methods: List<String>, val events: List<String>)

/** Optional namespaces of a session (session_id) or of a proposal (request_id). */
class OptionalNamespaceDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * Only chains may be NULL; the remaining columns are NOT NULL and are read with !!.
     */
    fun <T : Any> getOptionalNamespaces(session_id: Long, mapper: (String, List<String>?, List<String>, List<String>) -> T): Query<T> =
        BoundQuery(driver, arrayOf("OptionalNamespaceDao"), 2_201, "SELECT key, chains, methods, events FROM OptionalNamespaceDao WHERE session_id = ?", 1, { bindLong(0, session_id) }) { c ->
            mapper(c.getString(0)!!, c.getString(1)?.let(ListColumnAdapter::decode), ListColumnAdapter.decode(c.getString(2)!!), ListColumnAdapter.decode(c.getString(3)!!))
        }

    @Suppress("UNCHECKED_CAST")
    fun getOptionalNamespaces(session_id: Long): Query<GetOptionalNamespaces> =
        getOptionalNamespaces(session_id, com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceMapperFunction() as (String, List<String>?, List<String>, List<String>) -> GetOptionalNamespaces)

    /** The keys of a session's optional namespaces, as one comma-separated list with a fallback when there are none. */
    fun getOptionalNamespaceKeys(session_id: Long, fallback: String): Query<String> =
        BoundQuery(driver, arrayOf("OptionalNamespaceDao"), 2_202, "SELECT group_concat(key) FROM OptionalNamespaceDao WHERE session_id = ?", 1, { bindLong(0, session_id) }) { h(fallback, it) as String }

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortOptionalNamespace(session_id: Long, key: String, chains: List<String>?, methods: List<String>, events: List<String>) {
        // A second insert of the same key for one session breaks the primary key and aborts.
        driver.execute(2_203, "INSERT OR ABORT INTO OptionalNamespaceDao(session_id, key, chains, methods, events) VALUES (?, ?, ?, ?, ?)", 5) {
            bindLong(0, session_id); bindString(1, key); bindString(2, chains?.let(ListColumnAdapter::encode)); bindString(3, ListColumnAdapter.encode(methods)); bindString(4, ListColumnAdapter.encode(events))
        }
        notifyQueries(2_203, RedirectPlatformTabFunction(1) as (((String) -> Unit) -> Unit))
    }

    fun deleteOptionalNamespacesByTopic(topic: String) {
        // Resolves the session through its topic, so this must run before that SessionDao row is
        // deleted; an unknown topic deletes nothing. Listeners are told through
        // optionalNamespaceMapper, which emits the table name.
        driver.execute(2_204, "DELETE FROM OptionalNamespaceDao WHERE session_id = (SELECT id FROM SessionDao WHERE topic = ?)", 1) { bindString(0, topic) }
        notifyQueries(2_204) { emit -> optionalNamespaceMapper(emit) }
    }

    companion object {
        @JvmStatic fun g(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Any = GetOptionalNamespaces(key, chains, methods, events)
        /**
         * group_concat over zero rows returns one NULL row, so a session without optional
         * namespaces yields the fallback; with keys such as eip155 and solana it yields them
         * joined by commas, in no guaranteed order.
         */
        @JvmStatic fun h(fallback: String, cursor: SqlCursor): Any = cursor.getString(0) ?: fallback
        @JvmStatic fun optionalNamespaceMapper(emit: Function1<String, Unit>): Any = emit("OptionalNamespaceDao")
    }
}
