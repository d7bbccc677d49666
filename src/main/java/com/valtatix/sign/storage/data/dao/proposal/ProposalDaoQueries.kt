/*
 * Stores pending session proposals with their metadata, relay settings and encoded lists and maps,
 * and reads them back by proposer key, by pairing topic or all at once. Every read shares one
 * column list and goes through rows, which passes each cursor to f. f decodes the thirteen columns
 * and hands them to a per-query mapper; the by-key and by-topic mappers call c and h. Writes
 * notify listeners of the ProposalDao table.
 */
package com.valtatix.sign.storage.data.dao.proposal

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.sdk.storage.data.dao.BoundQuery
import com.valtatix.android.sdk.storage.data.dao.ListColumnAdapter
import com.valtatix.android.sdk.storage.data.dao.MapColumnAdapter

/**
 * Fields follow the column order of the select, and the nullable ones are exactly the columns
 * declared without NOT NULL.
 */
data class ProposalDao(
    val request_id: Long,
    val pairingTopic: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val relay_protocol: String,
    val relay_data: String?,
    val proposer_key: String,
    val properties: Map<String, String>?,
    val redirect: String,
    val expiry: Long?,
    val scoped_properties: Map<String, String>?,
)

/** Session proposals sent or received and not yet answered. */
class ProposalDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * This column order fixes the cursor indexes used in f: request_id is 0 and scoped_properties
     * is 12.
     */
    private val select = "SELECT request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped_properties FROM ProposalDao"

    /**
     * where is appended after the shared select, so an empty string reads the whole table; the
     * mapper stays untyped until f casts it.
     */
    private fun <T : Any> rows(id: Int, where: String, args: Int, binder: (app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit)?, mapper: Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>): Query<T> =
        BoundQuery(driver, arrayOf("ProposalDao"), id, "$select $where", args, binder) { cursor ->
            @Suppress("UNCHECKED_CAST")
            f(mapper, this, cursor) as T
        }

    /**
     * proposer_key is not unique in the schema, so this can return several rows.
     */
    fun getProposalByKey(proposer_key: String): Query<ProposalDao> = rows(2_401, "WHERE proposer_key = ?", 1, { bindString(0, proposer_key) }, com.valtatix.sign.storage.data.dao.proposal.ProposalByKeyMapperFunction())

    fun getListOfProposalDaos(): Query<ProposalDao> = rows(2_402, "", 0, null, com.valtatix.sign.storage.data.dao.proposal.ProposalListMapperFunction())

    fun getProposalByPairingTopic(pairingTopic: String): Query<ProposalDao> = rows(2_403, "WHERE pairingTopic = ?", 1, { bindString(0, pairingTopic) }, com.valtatix.sign.storage.data.dao.proposal.ProposalByPairingTopicMapperFunction())

    /** The redirect of the proposal from a key, or the fallback when it gave none. */
    fun getProposalRedirect(proposer_key: String, fallback: String): Query<String> =
        BoundQuery(driver, arrayOf("ProposalDao"), 2_404, "SELECT nullif(redirect, '') FROM ProposalDao WHERE proposer_key = ?", 1, { bindString(0, proposer_key) }) { e(fallback, it) as String }

    fun insertOrAbortSession(request_id: Long, pairingTopic: String, name: String, description: String, url: String, icons: List<String>, relay_protocol: String, relay_data: String?, proposer_key: String, properties: Map<String, String>?, redirect: String, expiry: Long?, scoped_properties: Map<String, String>?) {
        // A proposal saved again under the same request_id overwrites the earlier row. Lists and
        // maps are encoded to text, and null properties, scoped properties or expiry are stored as
        // NULL.
        driver.execute(2_405, "INSERT OR REPLACE INTO ProposalDao(request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped_properties) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 13) {
            bindLong(0, request_id); bindString(1, pairingTopic); bindString(2, name); bindString(3, description); bindString(4, url); bindString(5, ListColumnAdapter.encode(icons))
            bindString(6, relay_protocol); bindString(7, relay_data); bindString(8, proposer_key); bindString(9, properties?.let(MapColumnAdapter::encode)); bindString(10, redirect)
            bindLong(11, expiry); bindString(12, scoped_properties?.let(MapColumnAdapter::encode))
        }
        notifyQueries(2_405) { emit -> emit("ProposalDao") }
    }

    fun deleteProposal(proposer_key: String) {
        // Removes every proposal with this proposer key, since the column has no unique
        // constraint; a key with no rows still notifies listeners.
        driver.execute(2_406, "DELETE FROM ProposalDao WHERE proposer_key = ?", 1) { bindString(0, proposer_key) }
        notifyQueries(2_406) { emit -> emit("ProposalDao") }
    }

    companion object {
        /**
         * Shared builder behind c, d and h, which take the same thirteen arguments in the same
         * order.
         */
        private fun row(request_id: Long, pairingTopic: String, name: String, description: String, url: String, icons: List<String>, relay_protocol: String, relay_data: String?, proposer_key: String, properties: Map<String, String>?, redirect: String, expiry: Long?, scoped: Map<String, String>?) =
            ProposalDao(request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped)

        @JvmStatic fun c(request_id: Long, pairingTopic: String, name: String, description: String, url: String, icons: List<String>, relay_protocol: String, relay_data: String?, proposer_key: String, properties: Map<String, String>?, redirect: String, expiry: Long?, scoped: Map<String, String>?): Any =
            row(request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped)
        @JvmStatic fun d(request_id: Long, pairingTopic: String, name: String, description: String, url: String, icons: List<String>, relay_protocol: String, relay_data: String?, proposer_key: String, properties: Map<String, String>?, redirect: String, expiry: Long?, scoped: Map<String, String>?): Any =
            row(request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped)
        @JvmStatic fun h(request_id: Long, pairingTopic: String, name: String, description: String, url: String, icons: List<String>, relay_protocol: String, relay_data: String?, proposer_key: String, properties: Map<String, String>?, redirect: String, expiry: Long?, scoped: Map<String, String>?): Any =
            row(request_id, pairingTopic, name, description, url, icons, relay_protocol, relay_data, proposer_key, properties, redirect, expiry, scoped)

        /**
         * Used by getProposalRedirect: nullif turns a stored empty redirect into NULL, so both an
         * empty and a NULL value give the fallback, while a non-empty redirect is returned
         * unchanged. A key with no proposal gives no row at all, not the fallback.
         */
        @JvmStatic fun e(fallback: String, cursor: SqlCursor): Any = cursor.getString(0) ?: fallback

        /** Reads one proposal row and hands its columns to the query's mapper. */
        @JvmStatic
        fun f(mapper: Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>, queries: ProposalDaoQueries, cursor: SqlCursor): Any? {
            // The cast restores the thirteen argument types and the row type; a mapper with a
            // different layout fails at its own casts only when a row is read.
            @Suppress("UNCHECKED_CAST")
            val typed = mapper as Function13<Long, String, String, String, String, List<String>, String, String?, String, Map<String, String>?, String, Long?, Map<String, String>?, Any>
            // NOT NULL columns are read with !!, and nullable ones pass null through. Icons,
            // properties and scoped properties are decoded from text, and a NULL redirect becomes
            // an empty string.
            return typed.invoke(
                cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4)!!, ListColumnAdapter.decode(cursor.getString(5)!!),
                cursor.getString(6)!!, cursor.getString(7), cursor.getString(8)!!, cursor.getString(9)?.let(MapColumnAdapter::decode), cursor.getString(10) ?: "", cursor.getLong(11),
                cursor.getString(12)?.let(MapColumnAdapter::decode),
            )
        }
    }
}
