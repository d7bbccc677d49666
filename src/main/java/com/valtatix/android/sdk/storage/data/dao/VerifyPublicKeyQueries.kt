/*
 * Keeps at most one cached attestation key with its expiry. upsertKey always writes id 1, so each
 * call replaces the previous row, and getKey reads a single row. Writes notify VerifyPublicKey
 * listeners after running.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * expires_at is compared by callers against the current time to decide whether the key is still
 * usable.
 */
data class VerifyPublicKeyRow(val key: String, val expires_at: Long)

/** The verify server's attestation key, cached until it expires. */
class VerifyPublicKeyQueries(driver: SqlDriver) : TransacterImpl(driver) {

    @Suppress("UNCHECKED_CAST")
    fun getKey(): Query<VerifyPublicKeyRow> {
        val mapper = VerifyPublicKeyQueriesResolver(0) as (String, Long) -> VerifyPublicKeyRow
        // LIMIT 1 returns the cached row, or nothing before the first upsert.
        return BoundQuery(driver, arrayOf("VerifyPublicKey"), 1_701, "SELECT key, expires_at FROM VerifyPublicKey LIMIT 1", 0, null) { c -> mapper(c.getString(0)!!, c.getLong(1)!!) }
    }

    @Suppress("UNCHECKED_CAST")
    fun upsertKey(key: String, expires_at: Long) {
        // The literal id 1 makes each call replace the single cached row instead of adding a new
        // one.
        driver.execute(1_702, "INSERT OR REPLACE INTO VerifyPublicKey(id, key, expires_at) VALUES (1, ?, ?)", 2, VerifyPublicKeyQueriesRemover(key, expires_at) as SqlPreparedStatement.() -> Unit)
        notifyQueries(1_702, VerifyPublicKeyQueriesHandler() as (((String) -> Unit) -> Unit))
    }

    companion object {
        /**
         * Takes the expiry first, yet builds the row with the key first.
         */
        @JvmStatic fun b(expires_at: Long, key: String): Any = VerifyPublicKeyRow(key, expires_at)

        /**
         * Binds the key at index 0 and the expiry at index 1, matching the two placeholders. The
         * id is not bound because it is the literal 1.
         */
        @JvmStatic
        fun c(expires_at: Long, key: String?, statement: SqlPreparedStatement): Any {
            statement.bindString(0, key)
            statement.bindLong(1, expires_at)
            return Unit
        }

        /**
         * Emits the VerifyPublicKey table name to the notifier.
         */
        @JvmStatic fun d(emit: Function1<String, Unit>): Any = emit("VerifyPublicKey")
    }
}
