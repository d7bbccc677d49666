/*
 * Stores one verification result per request id: origin, Validation verdict, verify URL and an
 * optional scam flag. Both selects go through rows, which decodes validation from its enum name.
 * The insert replaces any row with the same id, and both writes notify VerifyContext listeners
 * after running.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.internal.common.model.Validation

/**
 * is_scam is the only nullable column.
 */
data class VerifyContextRow(val id: Long, val origin: String, val validation: Validation, val verify_url: String, val is_scam: Boolean?)

/** The verify server's verdict on each received request, by request id. */
class VerifyContextQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Encodes validation by constant name on write and decodes it on read.
     */
    private val validationAdapter = EnumColumnAdapter(Validation.values())
    private val select = "SELECT id, origin, validation, verify_url, is_scam FROM VerifyContext"

    /**
     * id, origin, validation and verify_url are asserted non-null. The mapper arrives untyped and
     * is cast to the five-argument row function.
     */
    private fun rows(id: Int, where: String, args: Int, binder: (app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit)?, mapper: Function5<*, *, *, *, *, *>): Query<VerifyContextRow> =
        BoundQuery(driver, arrayOf("VerifyContext"), id, "$select $where", args, binder) { c ->
            @Suppress("UNCHECKED_CAST")
            (mapper as (Long, String, Validation, String, Boolean?) -> VerifyContextRow)(c.getLong(0)!!, c.getString(1)!!, validationAdapter.decode(c.getString(2)!!), c.getString(3)!!, c.getBoolean(4))
        }

    /**
     * Returns the row for a single request id.
     */
    fun getVerifyContextById(id: Long): Query<VerifyContextRow> = rows(1_601, "WHERE id = ?", 1, { bindLong(0, id) }, VerifyContextQueriesInserter())

    /**
     * Returns every stored context with no ordering.
     */
    fun geListOfVerifyContexts(): Query<VerifyContextRow> = rows(1_602, "", 0, null, VerifyContextQueriesUpdater())

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortVerifyContext(id: Long, origin: String, validation: Validation, verify_url: String, is_scam: Boolean?) {
        // INSERT OR REPLACE makes a second result for the same id overwrite the first.
        driver.execute(1_603, "INSERT OR REPLACE INTO VerifyContext(id, origin, validation, verify_url, is_scam) VALUES (?, ?, ?, ?, ?)", 5) {
            bindLong(0, id); bindString(1, origin); bindString(2, validationAdapter.encode(validation)); bindString(3, verify_url); bindBoolean(4, is_scam)
        }
        notifyQueries(1_603, VerifyContextQueriesHandler() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteVerifyContext(id: Long) {
        // Removes the row for the request id.
        driver.execute(1_604, "DELETE FROM VerifyContext WHERE id = ?", 1) { bindLong(0, id) }
        notifyQueries(1_604, VerifyContextQueriesLoader() as (((String) -> Unit) -> Unit))
    }

    companion object {
        /**
         * f and b are identical, each building a VerifyContextRow from the five columns in order.
         */
        @JvmStatic fun f(id: Long, origin: String, validation: Validation, verify_url: String, is_scam: Boolean?): Any = VerifyContextRow(id, origin, validation, verify_url, is_scam)
        @JvmStatic fun b(id: Long, origin: String, validation: Validation, verify_url: String, is_scam: Boolean?): Any = VerifyContextRow(id, origin, validation, verify_url, is_scam)
        /**
         * d and g each emit the VerifyContext table name to the notifier.
         */
        @JvmStatic fun d(emit: Function1<String, Unit>): Any = emit("VerifyContext")
        @JvmStatic fun g(emit: Function1<String, Unit>): Any = emit("VerifyContext")
    }
}
