/*
 * Supplies the shared pieces used by the query classes. BoundQuery ties a select's SQL, argument
 * count and binder to a driver, and listens on the tables that select reads. Three column adapters
 * turn string lists, string maps and enums into text for storage and back.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import org.json.JSONArray
import org.json.JSONObject

/** A select bound to its arguments, re-run when one of its tables is written to. */
class BoundQuery<out T : Any>(
    private val driver: SqlDriver,
    private val tables: Array<String>,
    private val identifier: Int,
    private val sql: String,
    private val argCount: Int,
    private val binder: (SqlPreparedStatement.() -> Unit)?,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    /**
     * The listener is registered on every listed table, so a notify on any of them re-runs the
     * query.
     */
    override fun addListener(listener: Query.Listener) = driver.addListener(*tables, listener = listener)
    override fun removeListener(listener: Query.Listener) = driver.removeListener(*tables, listener = listener)
    /**
     * Each execution binds the arguments again through binder. A null binder serves selects with
     * no placeholders.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(identifier, sql, mapper, argCount, binder)
}

/** Lists are stored as JSON arrays. */
object ListColumnAdapter : ColumnAdapter<List<String>, String> {
    /**
     * Reads every element with getString. "[]" decodes to an empty list, and text that is not a
     * JSON array throws.
     */
    override fun decode(databaseValue: String): List<String> =
        JSONArray(databaseValue).let { array -> List(array.length()) { array.getString(it) } }
    /**
     * Writes the list as JSON array text, e.g. listOf("a", "b") becomes ["a","b"].
     */
    override fun encode(value: List<String>): String = JSONArray(value).toString()
}

/** String maps are stored as JSON objects. */
object MapColumnAdapter : ColumnAdapter<Map<String, String>, String> {
    override fun decode(databaseValue: String): Map<String, String> =
        JSONObject(databaseValue).let { json -> json.keys().asSequence().associateWith { json.getString(it) } }
    override fun encode(value: Map<String, String>): String = JSONObject(value).toString()
}

class EnumColumnAdapter<T : Enum<T>>(private val values: Array<T>) : ColumnAdapter<T, String> {
    /**
     * first throws NoSuchElementException when no constant has the stored name, e.g. after a
     * constant is renamed.
     */
    override fun decode(databaseValue: String): T = values.first { it.name == databaseValue }
    /**
     * Stores the constant's name, so renaming a constant breaks decoding of rows written earlier.
     */
    override fun encode(value: T): String = value.name
}
