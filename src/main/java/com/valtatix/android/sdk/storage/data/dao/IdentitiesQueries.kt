/*
 * Links identity strings to account ids in the Identities table. The lookup is a listening query
 * that reads the single accountId column. The insert rewrites the account id before storing it,
 * and both writes notify Identities listeners after their statement runs.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** did:key identities registered for CAIP-10 accounts (one-click sign-in). */
class IdentitiesQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * Selects accountId for the given identity. The mapper is cast to a cursor-to-String function.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccountIdByIdentity(identity: String): Query<String> =
        BoundQuery(driver, arrayOf("Identities"), 1_301, "SELECT accountId FROM Identities WHERE identity = ?", 1, { bindString(0, identity) },
            IdentitiesQueriesMapper() as (SqlCursor) -> String)

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortIdentity(identity: String, accountId: String) {
        val normalized = IdentitiesQueriesHandler(0).invoke(accountId) as String
        // INSERT OR REPLACE makes a uniqueness conflict replace the existing row instead of
        // failing, so registering the same identity again overwrites its account.
        driver.execute(1_302, "INSERT OR REPLACE INTO Identities(identity, accountId) VALUES (?, ?)", 2) { bindString(0, identity); bindString(1, normalized) }
        notifyQueries(1_302, IdentitiesQueriesSignHandler(0) as (((String) -> Unit) -> Unit))
    }

    fun removeIdentity(identity: String) {
        driver.execute(1_303, "DELETE FROM Identities WHERE identity = ?", 1) { bindString(0, identity) }
        notifyQueries(1_303) { emit -> emit("Identities") }
    }

    companion object {
        /**
         * Emits the Identities table name to the notifier.
         */
        @JvmStatic fun c(emit: Function1<String, Unit>): Any = emit("Identities")
        /**
         * Reads column 0 as the account id and throws if it is NULL.
         */
        @JvmStatic fun d(cursor: SqlCursor): Any = cursor.getString(0)!!

        /** A CAIP-10 account id keeps its namespace and reference; the address is stored lower-case. */
        @JvmStatic
        fun g(accountId: String): Any {
            // Splits on every colon, so "eip155:1:0xABC" becomes "eip155:1:0xabc". A string with
            // any other part count, such as "eip155:0xABC" or one with four parts, is returned
            // unchanged.
            val parts = accountId.split(":")
            return if (parts.size == 3) "${parts[0]}:${parts[1]}:${parts[2].lowercase()}" else accountId
        }
    }
}
