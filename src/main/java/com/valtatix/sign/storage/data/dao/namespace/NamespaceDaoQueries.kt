/*
 * Reads, inserts and deletes the namespaces stored for a session, converting the list columns
 * through ListColumnAdapter on the way in and out. Each write notifies listeners of the
 * NamespaceDao table, the insert through b and the delete through c. The typed read builds
 * GetNamespaces rows through NamespaceMapperFunction and d.
 */
package com.valtatix.sign.storage.data.dao.namespace

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.sdk.storage.data.dao.BoundQuery
import com.valtatix.android.sdk.storage.data.dao.ListColumnAdapter

data class GetNamespaces(val key: String, val chains: List<String>?, val accounts: List<String>, val methods: List<String>, val events: List<String>)

/** The namespaces a session was settled with. */
class NamespaceDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * chains is the only nullable column, so only it is decoded conditionally; the other four are
     * NOT NULL and are read with !!.
     */
    fun <T : Any> getNamespaces(session_id: Long, mapper: (String, List<String>?, List<String>, List<String>, List<String>) -> T): Query<T> =
        BoundQuery(driver, arrayOf("NamespaceDao"), 2_101, "SELECT key, chains, accounts, methods, events FROM NamespaceDao WHERE session_id = ?", 1, { bindLong(0, session_id) }) { c ->
            mapper(c.getString(0)!!, c.getString(1)?.let(ListColumnAdapter::decode), ListColumnAdapter.decode(c.getString(2)!!), ListColumnAdapter.decode(c.getString(3)!!), ListColumnAdapter.decode(c.getString(4)!!))
        }

    @Suppress("UNCHECKED_CAST")
    fun getNamespaces(session_id: Long): Query<GetNamespaces> =
        getNamespaces(session_id, com.valtatix.sign.storage.data.dao.namespace.NamespaceMapperFunction() as (String, List<String>?, List<String>, List<String>, List<String>) -> GetNamespaces)

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortNamespace(session_id: Long, key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String>) {
        // The primary key is session_id and key, so inserting the same namespace key twice for one
        // session fails; a null chains list is stored as NULL rather than encoded.
        driver.execute(2_102, "INSERT OR ABORT INTO NamespaceDao(session_id, key, chains, accounts, methods, events) VALUES (?, ?, ?, ?, ?, ?)", 6) {
            bindLong(0, session_id); bindString(1, key); bindString(2, chains?.let(ListColumnAdapter::encode)); bindString(3, ListColumnAdapter.encode(accounts))
            bindString(4, ListColumnAdapter.encode(methods)); bindString(5, ListColumnAdapter.encode(events))
        }
        notifyQueries(2_102, com.valtatix.sign.storage.data.dao.namespace.NamespaceInsertNotifyFunction() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteNamespacesByTopic(topic: String) {
        // The session id is looked up by topic, so this must run while the SessionDao row still
        // exists; with no matching session the subquery is NULL and nothing is deleted.
        driver.execute(2_103, "DELETE FROM NamespaceDao WHERE session_id = (SELECT id FROM SessionDao WHERE topic = ?)", 1) { bindString(0, topic) }
        notifyQueries(2_103, com.valtatix.sign.storage.data.dao.namespace.NamespaceDeleteNotifyFunction() as (((String) -> Unit) -> Unit))
    }

    companion object {
        @JvmStatic fun b(emit: Function1<String, Unit>): Any = emit("NamespaceDao")
        @JvmStatic fun c(emit: Function1<String, Unit>): Any = emit("NamespaceDao")
        @JvmStatic fun d(key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String>): Any = GetNamespaces(key, chains, accounts, methods, events)
    }
}
