/*
 * Gives access to the SessionDao table. One shared column list and row reader serve the two
 * full-row reads, and each write runs a single statement and then tells listeners of the
 * SessionDao table that it changed. Sessions are found by topic, and the separate id query returns
 * the row id that SessionStorageRepository uses as the key for namespace rows.
 */
package com.valtatix.sign.storage.data.dao.session

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.sdk.storage.data.dao.BoundQuery
import com.valtatix.android.sdk.storage.data.dao.MapColumnAdapter

data class SessionDao(
    val id: Long,
    val topic: String,
    val pairingTopic: String,
    val expiry: Long,
    val relay_protocol: String,
    val relay_data: String?,
    val controller_key: String?,
    val self_participant: String,
    val peer_participant: String?,
    val is_acknowledged: Boolean,
    val properties: Map<String, String>?,
)

class SessionDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {
    private val select = "SELECT id, topic, pairingTopic, expiry, relay_protocol, relay_data, controller_key, self_participant, peer_participant, is_acknowledged, properties FROM SessionDao"

    /**
     * Reads columns in the select's order. relay_data, controller_key, peer_participant and
     * properties may be null; a null in any other column throws on the !!.
     */
    private fun row(c: SqlCursor) = SessionDao(
        c.getLong(0)!!, c.getString(1)!!, c.getString(2)!!, c.getLong(3)!!, c.getString(4)!!, c.getString(5), c.getString(6), c.getString(7)!!, c.getString(8), c.getBoolean(9)!!, c.getString(10)?.let(MapColumnAdapter::decode),
    )

    fun getListOfSessionDaos(): Query<SessionDao> = BoundQuery(driver, arrayOf("SessionDao"), 2_001, select, 0, null, ::row)

    fun getSessionByTopic(topic: String): Query<SessionDao> = BoundQuery(driver, arrayOf("SessionDao"), 2_002, "$select WHERE topic = ?", 1, { bindString(0, topic) }, ::row)

    /**
     * Returns only the id, so callers can key other tables' rows by the session without decoding
     * the whole row.
     */
    fun getSessionIdByTopic(topic: String): Query<Long> = BoundQuery(driver, arrayOf("SessionDao"), 2_003, "SELECT id FROM SessionDao WHERE topic = ?", 1, { bindString(0, topic) }) { it.getLong(0)!! }

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortSession(topic: String, pairingTopic: String, expiry: Long, relay_protocol: String, relay_data: String?, controller_key: String?, self_participant: String, peer_participant: String?, is_acknowledged: Boolean, properties: Map<String, String>?) {
        // id is left out of the column list and is found later by topic. INSERT OR ABORT makes a
        // constraint conflict, such as a clash on a unique column, fail this statement with an
        // exception.
        driver.execute(2_004, "INSERT OR ABORT INTO SessionDao(topic, pairingTopic, expiry, relay_protocol, relay_data, controller_key, self_participant, peer_participant, is_acknowledged, properties) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10) {
            bindString(0, topic); bindString(1, pairingTopic); bindLong(2, expiry); bindString(3, relay_protocol); bindString(4, relay_data)
            bindString(5, controller_key); bindString(6, self_participant); bindString(7, peer_participant); bindBoolean(8, is_acknowledged); bindString(9, properties?.let(MapColumnAdapter::encode))
        }
        // SessionInsertNotifyFunction forwards to h, so this emits SessionDao just like the other
        // writes.
        notifyQueries(2_004, com.valtatix.sign.storage.data.dao.session.SessionInsertNotifyFunction() as (((String) -> Unit) -> Unit))
    }

    fun updateSessionExpiry(expiry: Long, topic: String) {
        // Changes only rows whose topic matches. With no match nothing changes, but listeners are
        // still notified.
        driver.execute(2_005, "UPDATE SessionDao SET expiry = ? WHERE topic = ?", 2) { bindLong(0, expiry); bindString(1, topic) }
        notifyQueries(2_005) { emit -> h(emit) }
    }

    fun acknowledgeSession(is_acknowledged: Boolean, topic: String) {
        driver.execute(2_006, "UPDATE SessionDao SET is_acknowledged = ? WHERE topic = ?", 2) { bindBoolean(0, is_acknowledged); bindString(1, topic) }
        notifyQueries(2_006) { emit -> h(emit) }
    }

    fun deleteSession(topic: String) {
        driver.execute(2_007, "DELETE FROM SessionDao WHERE topic = ?", 1) { bindString(0, topic) }
        notifyQueries(2_007) { emit -> h(emit) }
    }

    companion object {
        /**
         * Emits the table name once; every write's notification goes through here.
         */
        @JvmStatic fun h(emit: Function1<String, Unit>): Any = emit("SessionDao")
    }
}
