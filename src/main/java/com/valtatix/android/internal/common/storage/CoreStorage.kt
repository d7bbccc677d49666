/*
 * Creates the core SQLite tables and groups each table's query object over one driver.
 * Repositories turn those rows into model objects for pairings, app metadata, JSON-RPC history and
 * verify contexts. PairingStorageRepository reads a pairing's peer metadata through
 * MetadataStorageRepository each time it maps a row, so both must be built over the same database.
 * The repositories hold no state of their own, and each call runs its queries at once.
 */
package com.valtatix.android.internal.common.storage

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.android.internal.common.model.TransportType
import com.valtatix.android.internal.common.model.Validation
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryRow
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries
import com.valtatix.foundation.common.model.Topic

/** Tables of the core database, created on first open. */
object CoreDatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long = 1

    /**
     * Runs the statements in list order, each through driver.execute with no bound parameters. No
     * table references another, so the order of creation does not matter.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        // UNIQUE(sequence_topic, type) allows at most one SELF row and one PEER row per topic. The
        // unique request_id is the same key that JsonRpcHistory.setRequest checks before it
        // inserts.
        listOf(
            "CREATE TABLE MetaData(id INTEGER PRIMARY KEY AUTOINCREMENT, sequence_topic TEXT NOT NULL, name TEXT NOT NULL, description TEXT NOT NULL, url TEXT NOT NULL, icons TEXT NOT NULL, native TEXT, type TEXT NOT NULL, app_link TEXT, link_mode INTEGER, UNIQUE(sequence_topic, type))",
            "CREATE TABLE Pairing(topic TEXT PRIMARY KEY NOT NULL, expiry INTEGER NOT NULL, relay_protocol TEXT NOT NULL, relay_data TEXT, uri TEXT NOT NULL, methods TEXT NOT NULL, is_active INTEGER NOT NULL)",
            "CREATE TABLE JsonRpcHistory(id INTEGER PRIMARY KEY AUTOINCREMENT, request_id INTEGER UNIQUE NOT NULL, topic TEXT NOT NULL, method TEXT NOT NULL, body TEXT NOT NULL, response TEXT, transport_type TEXT)",
            "CREATE TABLE Identities(identity TEXT PRIMARY KEY NOT NULL, accountId TEXT NOT NULL)",
            "CREATE TABLE EventDao(event_id INTEGER PRIMARY KEY NOT NULL, bundle_id TEXT NOT NULL, timestamp INTEGER NOT NULL, event_name TEXT NOT NULL, type TEXT NOT NULL, topic TEXT, trace TEXT, correlation_id INTEGER, client_id TEXT, direction TEXT, user_agent TEXT)",
            "CREATE TABLE PushMessage(id TEXT PRIMARY KEY NOT NULL, topic TEXT NOT NULL, blob TEXT NOT NULL)",
            "CREATE TABLE VerifyContext(id INTEGER PRIMARY KEY NOT NULL, origin TEXT NOT NULL, validation TEXT NOT NULL, verify_url TEXT NOT NULL, is_scam INTEGER)",
            "CREATE TABLE VerifyPublicKey(id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, expires_at INTEGER NOT NULL)",
        ).forEach { driver.execute(null, it, 0) }
        return QueryResult.Unit
    }

    override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> = QueryResult.Unit
}

class MetadataStorageRepository(private val queries: MetaDataQueries) {
    /**
     * Acts as an upsert despite its name. It looks up the row's id for this topic and type,
     * inserts a new row if there is none, and otherwise updates that row with the same fields. For
     * example, two SELF calls for topic T leave one row holding the second call's values. The
     * redirect field is stored in the native column.
     */
    fun insertOrAbortMetadata(topic: Topic, appMetaData: Core.Model.AppMetaData, appMetaDataType: AppMetaDataType) = with(appMetaData) {
        if (queries.getIdByTopicAndType(topic.value, appMetaDataType).executeAsOneOrNull() == null) {
            queries.insertOrAbortMetaData(topic.value, name, description, url, icons, redirect, appMetaDataType, appLink, linkMode)
        } else {
            queries.updateMetaData(topic.value, name, description, url, icons, redirect, appMetaDataType, appLink, linkMode)
        }
    }

    /**
     * Returns null when no row exists. A null link_mode is read as false, and the native column
     * fills the slot that insertOrAbortMetadata filled from redirect.
     */
    fun getByTopicAndType(topic: Topic, type: AppMetaDataType): Core.Model.AppMetaData? =
        queries.getMetadataByTopicAndType(topic.value, type).executeAsOneOrNull()?.let {
            Core.Model.AppMetaData(it.name, it.description, it.url, it.icons, it.native, it.app_link, it.link_mode ?: false)
        }

    /**
     * Removes every row of the topic, both SELF and PEER.
     */
    fun deleteMetaData(topic: Topic) = queries.deleteMetaDataFromTopic(topic.value)
}

class PairingStorageRepository(private val queries: PairingQueries, private val metadata: MetadataStorageRepository) {
    /**
     * The pairing's peerAppMetaData is not written here. It lives in the MetaData table and is
     * joined back in toPairing.
     */
    fun insertPairing(pairing: Pairing) = with(pairing) {
        queries.insertOrAbortPairing(topic.value, expiry, relayProtocol, relayData, uri, methods, isActive)
    }

    /**
     * Only the new expiry and the topic are passed; the query takes expiry first and topic second.
     */
    fun activatePairing(topic: Topic, expiry: Long) = queries.activatePairing(expiry, topic.value)

    fun deletePairing(topic: Topic) = queries.deletePairing(topic.value)

    /**
     * Returns expired pairings too; filtering is left to callers such as
     * PairingEngine.getPairings. Each mapped row runs one more query for its PEER metadata.
     */
    fun getListOfPairings(): List<Pairing> = queries.getListOfPairingDaos().executeAsList().map { it.toPairing() }

    fun getPairingOrNullByTopic(topic: Topic): Pairing? = queries.getPairingByTopic(topic.value).executeAsOneOrNull()?.toPairing()

    /**
     * peerAppMetaData stays null until a PEER metadata row exists for the topic.
     */
    private fun com.valtatix.android.sdk.storage.data.dao.PairingRow.toPairing() =
        Pairing(Topic(topic), expiry, metadata.getByTopicAndType(Topic(topic), AppMetaDataType.PEER), relay_protocol, relay_data, uri, is_active, methods)
}

class JsonRpcHistory(private val queries: JsonRpcHistoryQueries) {
    /**
     * Returns true only when no record with this id exists and the row was inserted. A repeated id
     * returns false and leaves the stored row unchanged. For example, request 42 delivered twice
     * gives true and then false.
     */
    fun setRequest(id: Long, topic: Topic, method: String, payload: String, transportType: TransportType): Boolean =
        if (queries.doesJsonRpcNotExist(id).executeAsOne()) {
            queries.insertOrAbortJsonRpcHistory(id, topic.value, method, payload, transportType)
            true
        } else false

    /**
     * Returns the record as it was before the update, so its response field is still null. It
     * returns null and writes nothing when the id is unknown or already has a response, so each
     * request keeps only its first response.
     */
    fun updateRequestWithResponse(id: Long, response: String): JsonRpcHistoryRow? {
        val record = queries.getJsonRpcHistoryRecord(id).executeAsOneOrNull() ?: return null
        if (record.response != null) return null
        queries.updateJsonRpcHistory(response, id)
        return record
    }

    fun getRequestById(id: Long): JsonRpcHistoryRow? = queries.getJsonRpcHistoryRecord(id).executeAsOneOrNull()

    /**
     * Which rows count as pending is decided by the getPendingRequestsByTopic query.
     */
    fun getPendingRequests(topic: Topic): List<JsonRpcHistoryRow> = queries.getPendingRequestsByTopic(topic.value).executeAsList()

    fun deleteRecordsByTopic(topic: Topic) = queries.deleteJsonRpcHistory(topic.value)
}



class VerifyContextStorageRepository(private val queries: VerifyContextQueries) {
    /**
     * All five fields are stored as given, and get and getAll map the columns back into a
     * VerifyContext in the same order.
     */
    fun insertOrAbort(context: VerifyContext) = with(context) { queries.insertOrAbortVerifyContext(id, origin, validation, verifyUrl, isScam) }
    fun get(id: Long): VerifyContext? = queries.getVerifyContextById(id).executeAsOneOrNull()?.let { VerifyContext(it.id, it.origin, it.validation, it.verify_url, it.is_scam) }
    fun getAll(): List<VerifyContext> = queries.geListOfVerifyContexts().executeAsList().map { VerifyContext(it.id, it.origin, it.validation, it.verify_url, it.is_scam) }
    fun delete(id: Long) = queries.deleteVerifyContext(id)
}

/** Groups the core tables' queries over one driver. */
class CoreDatabase(driver: SqlDriver) {
    /**
     * Every query object wraps the same driver, so any repositories built from these fields read
     * and write one database.
     */
    val metaDataQueries = MetaDataQueries(driver)
    val pairingQueries = PairingQueries(driver)
    val jsonRpcHistoryQueries = JsonRpcHistoryQueries(driver)
    val identitiesQueries = IdentitiesQueries(driver)
    val eventQueries = EventQueries(driver)
    val pushMessageQueries = PushMessageQueries(driver)
    val verifyContextQueries = VerifyContextQueries(driver)
    val verifyPublicKeyQueries = VerifyPublicKeyQueries(driver)
}
