/*
 * Stores metadata rows keyed by sequence topic and AppMetaDataType. Icons are kept as JSON array
 * text and the type as its enum name. Reads are listening BoundQuery objects: the generic
 * getMetadataByTopicAndType lets the caller pick the row type, and its two-argument overload
 * yields GetMetadataByTopicAndType. Insert and update each bind nine values, and companion d and e
 * bind them in the insert's and the update's placeholder orders. Every write notifies MetaData
 * listeners afterwards.
 */
package com.valtatix.android.sdk.storage.data.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.internal.common.model.AppMetaDataType

/**
 * Holds the projected columns only: id, sequence_topic and type are not part of it.
 */
data class GetMetadataByTopicAndType(
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val native: String?,
    val app_link: String?,
    val link_mode: Boolean?,
)

/** Metadata of this app and of peers, one row per topic and side. */
class MetaDataQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Encodes the type for every bind that involves it, including those in companion d and e,
     * which reach it through their queries argument.
     */
    private val typeAdapter = EnumColumnAdapter(AppMetaDataType.values())

    /**
     * name, description, url and icons are asserted non-null. icons must also be valid JSON array
     * text, or decoding throws. native, app_link and link_mode may be null.
     */
    fun <T : Any> getMetadataByTopicAndType(
        sequence_topic: String,
        type: AppMetaDataType,
        mapper: (String, String, String, List<String>, String?, String?, Boolean?) -> T,
    ): Query<T> = BoundQuery(driver, arrayOf("MetaData"), 1_001, "SELECT name, description, url, icons, native, app_link, link_mode FROM MetaData WHERE sequence_topic = ? AND type = ?", 2, {
        bindString(0, sequence_topic)
        // The type is bound as its constant name, so it matches only rows stored under that exact
        // name.
        bindString(1, typeAdapter.encode(type))
    }) { cursor ->
        mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, ListColumnAdapter.decode(cursor.getString(3)!!), cursor.getString(4), cursor.getString(5), cursor.getBoolean(6))
    }

    /**
     * Same query as above, building GetMetadataByTopicAndType rows through a cast mapper.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMetadataByTopicAndType(sequence_topic: String, type: AppMetaDataType): Query<GetMetadataByTopicAndType> =
        getMetadataByTopicAndType(sequence_topic, type, MetaDataQueriesCallback() as (String, String, String, List<String>, String?, String?, Boolean?) -> GetMetadataByTopicAndType)

    /**
     * Returns the id column for a topic and type. Companion a reads such a column as a non-null
     * Long.
     */
    @Suppress("UNCHECKED_CAST")
    fun getIdByTopicAndType(sequence_topic: String, type: AppMetaDataType): Query<Long> =
        BoundQuery(driver, arrayOf("MetaData"), 1_002, "SELECT id FROM MetaData WHERE sequence_topic = ? AND type = ?", 2, {
            bindString(0, sequence_topic)
            bindString(1, typeAdapter.encode(type))
        }, MetaDataQueriesFactory() as (SqlCursor) -> Long)

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbortMetaData(sequence_topic: String, name: String, description: String, url: String, icons: List<String>, native: String?, type: AppMetaDataType, app_link: String?, link_mode: Boolean?) {
        driver.execute(1_003, "INSERT OR ABORT INTO MetaData(sequence_topic, name, description, url, icons, native, type, app_link, link_mode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9,
            MetaDataQueriesUpdater(type, this, link_mode, sequence_topic, name, description, url, native, app_link, icons) as SqlPreparedStatement.() -> Unit)
        notifyQueries(1_003, MetaDataQueriesHandler() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun updateMetaData(sequence_topic: String, name: String, description: String, url: String, icons: List<String>, native: String?, type: AppMetaDataType, app_link: String?, link_mode: Boolean?) {
        // The WHERE clause matches on sequence_topic alone, so every row of that topic gets these
        // values, type included.
        driver.execute(1_004, "UPDATE MetaData SET name = ?, description = ?, url = ?, icons = ?, native = ?, type = ?, app_link = ?, link_mode = ? WHERE sequence_topic = ?", 9,
            MetaDataQueriesReplacer(type, this, link_mode, sequence_topic, name, description, url, native, app_link, icons) as SqlPreparedStatement.() -> Unit)
        notifyQueries(1_004, MetaDataQueriesBinder() as (((String) -> Unit) -> Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteMetaDataFromTopic(sequence_topic: String) {
        // Removes the topic's rows of every type.
        driver.execute(1_005, "DELETE FROM MetaData WHERE sequence_topic = ?", 1) { bindString(0, sequence_topic) }
        notifyQueries(1_005, MetaDataQueriesLoader() as (((String) -> Unit) -> Unit))
    }

    companion object {
        /**
         * Reads column 0 as a Long and throws on NULL.
         */
        @JvmStatic
        fun a(cursor: SqlCursor): Any = cursor.getLong(0)!!

        /**
         * Emits the MetaData table name to the notifier.
         */
        @JvmStatic
        fun b(emit: Function1<String, Unit>): Any = emit("MetaData")

        /**
         * Builds the result row from the seven selected columns in select order.
         */
        @JvmStatic
        fun c(name: String, description: String, url: String, icons: List<String>, native: String?, app_link: String?, link_mode: Boolean?): Any =
            GetMetadataByTopicAndType(name, description, url, icons, native, app_link, link_mode)

        /** Insert binder: topic, name, description, url, icons, native, type, app link, link mode. */
        @JvmStatic
        fun d(sequence_topic: String, name: String, description: String, queries: MetaDataQueries, icons: List<String>, url: String, type: AppMetaDataType, native: String?, link_mode: Boolean?, app_link: String?, statement: SqlPreparedStatement): Any {
            // The parameter order differs from the column order, so each index here follows the
            // INSERT column list: icons go in as JSON text at 4 and the type as its name at 6.
            // native, app_link and link_mode may bind NULL.
            statement.bindString(0, sequence_topic)
            statement.bindString(1, name)
            statement.bindString(2, description)
            statement.bindString(3, url)
            statement.bindString(4, ListColumnAdapter.encode(icons))
            statement.bindString(5, native)
            statement.bindString(6, queries.typeAdapter.encode(type))
            statement.bindString(7, app_link)
            statement.bindBoolean(8, link_mode)
            return Unit
        }

        /** Update binder: the same values, with the topic last for the WHERE clause. */
        @JvmStatic
        fun e(sequence_topic: String, name: String, description: String, queries: MetaDataQueries, icons: List<String>, url: String, type: AppMetaDataType, native: String?, link_mode: Boolean?, app_link: String?, statement: SqlPreparedStatement): Any {
            // name takes index 0 because SET starts with name. sequence_topic takes index 8, the
            // WHERE placeholder.
            statement.bindString(0, name)
            statement.bindString(1, description)
            statement.bindString(2, url)
            statement.bindString(3, ListColumnAdapter.encode(icons))
            statement.bindString(4, native)
            statement.bindString(5, queries.typeAdapter.encode(type))
            statement.bindString(6, app_link)
            statement.bindBoolean(7, link_mode)
            statement.bindString(8, sequence_topic)
            return Unit
        }

        /**
         * Emits the MetaData table name to the notifier.
         */
        @JvmStatic
        fun f(emit: Function1<String, Unit>): Any = emit("MetaData")

        /**
         * Same as f: emits the MetaData table name.
         */
        @JvmStatic
        fun i(emit: Function1<String, Unit>): Any = emit("MetaData")
    }
}
