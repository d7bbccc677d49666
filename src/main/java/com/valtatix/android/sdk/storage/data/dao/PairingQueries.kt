/*
 * Stores pairings by topic: each row holds an expiry, a relay protocol with optional relay data,
 * the URI, a methods string and an active flag. Both reads share the private row mapper, which
 * asserts every column except relay_data non-null. A pairing can be inserted inactive, and
 * activatePairing later sets the flag and replaces the expiry. Each write notifies Pairing
 * listeners after its statement runs.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * relay_data is the only field the mapper allows to be null.
 */
data class PairingRow(
    val topic: String,
    val expiry: Long,
    val relay_protocol: String,
    val relay_data: String?,
    val uri: String,
    val methods: String,
    val is_active: Boolean,
)

class PairingQueries(driver: SqlDriver) : TransacterImpl(driver) {
    private val select = "SELECT topic, expiry, relay_protocol, relay_data, uri, methods, is_active FROM Pairing"

    /**
     * Lists every pairing with no filter or ordering.
     */
    fun getListOfPairingDaos(): Query<PairingRow> =
        BoundQuery(driver, arrayOf("Pairing"), 1_101, select, 0, null) { row(it) }

    fun getPairingByTopic(topic: String): Query<PairingRow> =
        BoundQuery(driver, arrayOf("Pairing"), 1_102, "$select WHERE topic = ?", 1, { bindString(0, topic) }) { row(it) }

    /**
     * A NULL in any column other than relay_data throws while the row is mapped.
     */
    private fun row(cursor: app.cash.sqldelight.db.SqlCursor) = PairingRow(
        cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3), cursor.getString(4)!!, cursor.getString(5)!!, cursor.getBoolean(6)!!,
    )

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortPairing(topic: String, expiry: Long, relay_protocol: String, relay_data: String?, uri: String, methods: String, is_active: Boolean) {
        // INSERT OR ABORT, so a conflicting topic throws before the notification.
        driver.execute(1_103, "INSERT OR ABORT INTO Pairing(topic, expiry, relay_protocol, relay_data, uri, methods, is_active) VALUES (?, ?, ?, ?, ?, ?, ?)", 7) {
            bindString(0, topic); bindLong(1, expiry); bindString(2, relay_protocol); bindString(3, relay_data)
            bindString(4, uri); bindString(5, methods); bindBoolean(6, is_active)
        }
        notifyQueries(1_103, PairingQueriesCreator() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun activatePairing(expiry: Long, topic: String) {
        // Sets is_active to 1 whatever its previous value, and overwrites the expiry. A topic with
        // no row changes nothing.
        driver.execute(1_104, "UPDATE Pairing SET expiry = ?, is_active = 1 WHERE topic = ?", 2) { bindLong(0, expiry); bindString(1, topic) }
        notifyQueries(1_104, PairingQueriesLoader() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun deletePairing(topic: String) {
        // Removes the pairing row for the topic.
        driver.execute(1_105, "DELETE FROM Pairing WHERE topic = ?", 1) { bindString(0, topic) }
        notifyQueries(1_105, PairingQueriesHandler() as (((String) -> Unit) -> Unit))
    }

    companion object {
        /**
         * n, j and d each emit the Pairing table name to the notifier.
         */
        @JvmStatic fun n(emit: Function1<String, Unit>): Any = emit("Pairing")
        @JvmStatic fun j(emit: Function1<String, Unit>): Any = emit("Pairing")
        @JvmStatic fun d(emit: Function1<String, Unit>): Any = emit("Pairing")
    }
}
