/*
 * Stores typed key-value preferences in a SQLite table of id/value text rows. Each value is a JSON
 * object whose single "value" field holds the actual value. Writers build that object and upsert
 * it by id, and readers load the row's JSON and pull the field back out. The get methods return
 * null when the row is missing or the field won't convert, and the opt methods return the caller's
 * default instead. Lists and maps are kept as a JSON string nested inside the field.
 */
package co.ab180.airbridge.core.common.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.json.JSONFrom
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject

open class PreferenceDatabase(context: Context, appName: String) : DatabaseHelper(
    context = context, databaseName = "airbridge", appName = appName, databaseContent = DATABASE_CONTENT,
    databaseVersion = DATABASE_VERSION
), PreferenceDatabaseFunc {
    companion object {
        const val DATABASE_CONTENT = "preference"
        const val DATABASE_VERSION = 1
        private const val valueColumn = "value"

        private const val createTableSql =
            "CREATE TABLE IF NOT EXISTS preference (id TEXT PRIMARY KEY," + "value TEXT)"
        private const val dropTableSql = "DROP TABLE IF EXISTS preference"
    }

    init {
        setWriteAheadLoggingEnabled(true)
    }

    private fun saveJson(key: String, json: JSONObject) {
        // CONFLICT_REPLACE turns the insert into an upsert, so writing the same key twice leaves
        // one row holding the latest value.
        writableDatabase.insertWithOnConflict(
            DATABASE_CONTENT, null,
            ContentValues().apply {
                put("id", key)
                put(valueColumn, json.toString())
            },
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * Returns null when no row matches, when the value column isn't found, or when the query or
     * JSON parsing throws.
     */
    private fun loadJson(key: String): JSONObject? {
        try {
            readableDatabase.query(
                DATABASE_CONTENT, arrayOf(valueColumn),
                "id=?", arrayOf(key),
                null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(valueColumn)
                    if (columnIndex != -1) {
                        return JSONObject(cursor.getString(columnIndex))
                    }
                }
                return null
            }
        } catch (t: Throwable) {
            return null
        }
        return null
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    @Suppress("EmptyFunctionBlock")
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Do nothing.
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Dropping and recreating the table means a downgrade discards every stored preference.
        db.execSQL(dropTableSql)
        onCreate(db)
    }

    override fun putBoolean(key: String, value: Boolean) {
        saveJson(key, JSONObject().put(valueColumn, value))
    }

    override fun putDouble(key: String, value: Double) {
        saveJson(key, JSONObject().put(valueColumn, value))
    }

    override fun putInt(key: String, value: Int) {
        saveJson(key, JSONObject().put(valueColumn, value))
    }

    override fun putLong(key: String, value: Long) {
        saveJson(key, JSONObject().put(valueColumn, value))
    }

    override fun putString(key: String, value: String) {
        saveJson(key, JSONObject().put(valueColumn, value))
    }

    override fun putList(key: String, value: List<Any?>) {
        // The array is first serialized to text, so the field holds a string such as "[1,\"a\"]"
        // and not a nested array; getList parses it back.
        saveJson(key, JSONObject().put(valueColumn, JSONFrom.fromArray(value).toString()))
    }

    override fun putMap(key: String, value: Map<String, Any?>) {
        saveJson(key, JSONObject().put(valueColumn, JSONFrom.fromMap(value).toString()))
    }

    override fun remove(key: String) {
        writableDatabase.delete(
            DATABASE_CONTENT, "id=?", arrayOf(key)
        )
    }

    override fun removeAll() {
        writableDatabase.delete(DATABASE_CONTENT, null, null)
    }

    override fun getBoolean(key: String): Boolean? {
        try {
            // org.json accepts the strings "true" and "false" here, so a value written by
            // putString("k", "true") reads back as true; any other type throws, and the catch
            // turns that into null.
            loadJson(key)?.let { json -> return json.getBoolean(valueColumn) }
            return null
        } catch (t: Throwable) {

        }
        return null
    }

    override fun getDouble(key: String): Double? {
        try {
            // Any stored number converts, so a value written by putInt with 3 reads back as 3.0.
            loadJson(key)?.let { json -> return json.getDouble(valueColumn) }
            return null
        } catch (t: Throwable) {

        }
        return null
    }

    override fun getInt(key: String): Int? {
        try {
            // Numbers are coerced by truncation, so a stored 2.9 returns 2 rather than null.
            loadJson(key)?.let { json -> return json.getInt(valueColumn) }
            return null
        } catch (t: Throwable) {

        }
        return null
    }

    override fun getLong(key: String): Long? {
        try {
            loadJson(key)?.let { json -> return json.getLong(valueColumn) }
            return null
        } catch (t: Throwable) {

        }
        return null
    }

    override fun getString(key: String): String? {
        try {
            // Non-string values are converted to text, so a stored true returns "true".
            loadJson(key)?.let { json -> return json.getString(valueColumn) }
            return null
        } catch (t: Throwable) {

        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getList(key: String): List<Any?>? {
        // This method has no catch, so a parse error from JSONArray reaches the caller.
        return loadJson(key)?.let { json ->
            json.optString(valueColumn)?.let { value ->
                JSONTo.toArray(JSONArray(value)) as? List<Any?> ?: throw IllegalAccessException()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMap(key: String): Map<String, Any?>? {
        // Nested arrays and objects are converted by JSONTo.toMap. As in getList, parse errors are
        // not caught.
        return loadJson(key)?.let { json ->
            json.optString(valueColumn)?.let { value ->
                JSONTo.toMap(JSONObject(value)) as Map<String, Any?>
            }
        }
    }

    /**
     * The default is returned both when the row is missing and when the field can't be converted
     * to the requested type.
     */
    override fun optBoolean(key: String, defaultValue: Boolean): Boolean = loadJson(key)?.let { json ->
        json.optBoolean(valueColumn, defaultValue)
    } ?: defaultValue

    override fun optDouble(key: String, defaultValue: Double): Double = loadJson(key)?.let { json ->
        json.optDouble(valueColumn, defaultValue)
    } ?: defaultValue


    override fun optInt(key: String, defaultValue: Int): Int = loadJson(key)?.let { json ->
        json.optInt(valueColumn, defaultValue)
    } ?: defaultValue

    override fun optLong(key: String, defaultValue: Long): Long = loadJson(key)?.let { json ->
        json.optLong(valueColumn, defaultValue)
    } ?: defaultValue

    /**
     * A null from optNullableString also falls through to defaultValue through the elvis.
     */
    override fun optString(key: String, defaultValue: String): String = loadJson(key)?.let { json ->
        json.optNullableString(valueColumn)
    } ?: defaultValue
}
