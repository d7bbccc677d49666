/*
 * Holds one query object per sign table, all built over the same driver, and defines the schema
 * that creates those tables. Schema.create runs eight CREATE TABLE statements. Namespace rows
 * point at SessionDao.id through session_id, and proposal namespace rows point at a proposal
 * through proposal_id, but no foreign key is declared, so the queries keep these links themselves.
 * Lists and maps are kept in TEXT columns.
 */
package com.valtatix.sign.storage

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.valtatix.sign.storage.data.dao.authenticatereponse.AuthenticateResponseTopicDaoQueries
import com.valtatix.sign.storage.data.dao.linkmode.LinkModeDaoQueries
import com.valtatix.sign.storage.data.dao.namespace.NamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.proposal.ProposalDaoQueries
import com.valtatix.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.session.SessionDaoQueries
import com.valtatix.sign.storage.data.dao.temp.TempNamespaceDaoQueries

/** The sign protocol's tables, in their own database file. */
class SignDatabase(driver: SqlDriver) {
    /**
     * Each query object receives the same driver, so rows written through one are visible to the
     * others.
     */
    val sessionDaoQueries = SessionDaoQueries(driver)
    val namespaceDaoQueries = NamespaceDaoQueries(driver)
    val optionalNamespaceDaoQueries = OptionalNamespaceDaoQueries(driver)
    val proposalDaoQueries = ProposalDaoQueries(driver)
    val proposalNamespaceDaoQueries = ProposalNamespaceDaoQueries(driver)
    val tempNamespaceDaoQueries = TempNamespaceDaoQueries(driver)
    val linkModeDaoQueries = LinkModeDaoQueries(driver)
    val authenticateResponseTopicDaoQueries = AuthenticateResponseTopicDaoQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // With a single version, create is the only path that builds tables.
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // No statement references another table, so their order does not matter.
            // SessionDao.topic is UNIQUE, and NamespaceDao and OptionalNamespaceDao allow one row
            // per session and key. TempNamespaceDao has no key at all, so duplicate rows are
            // possible. LinkModeDao holds one row per app link and AuthenticateResponseTopicDao
            // one row per pairing topic.
            listOf(
                "CREATE TABLE SessionDao(id INTEGER PRIMARY KEY AUTOINCREMENT, topic TEXT UNIQUE NOT NULL, pairingTopic TEXT NOT NULL, expiry INTEGER NOT NULL, relay_protocol TEXT NOT NULL, relay_data TEXT, controller_key TEXT, self_participant TEXT NOT NULL, peer_participant TEXT, is_acknowledged INTEGER NOT NULL, properties TEXT)",
                "CREATE TABLE NamespaceDao(session_id INTEGER NOT NULL, key TEXT NOT NULL, chains TEXT, accounts TEXT NOT NULL, methods TEXT NOT NULL, events TEXT NOT NULL, PRIMARY KEY(session_id, key))",
                "CREATE TABLE OptionalNamespaceDao(session_id INTEGER NOT NULL, key TEXT NOT NULL, chains TEXT, methods TEXT NOT NULL, events TEXT NOT NULL, PRIMARY KEY(session_id, key))",
                "CREATE TABLE ProposalDao(request_id INTEGER PRIMARY KEY NOT NULL, pairingTopic TEXT NOT NULL, name TEXT NOT NULL, description TEXT NOT NULL, url TEXT NOT NULL, icons TEXT NOT NULL, relay_protocol TEXT NOT NULL, relay_data TEXT, proposer_key TEXT NOT NULL, properties TEXT, redirect TEXT NOT NULL, expiry INTEGER, scoped_properties TEXT)",
                "CREATE TABLE ProposalNamespaceDao(proposal_id INTEGER NOT NULL, key TEXT NOT NULL, chains TEXT, methods TEXT NOT NULL, events TEXT NOT NULL, PRIMARY KEY(proposal_id, key))",
                "CREATE TABLE TempNamespaceDao(request_id INTEGER NOT NULL, session_id INTEGER NOT NULL, topic TEXT NOT NULL, key TEXT NOT NULL, chains TEXT, accounts TEXT NOT NULL, methods TEXT NOT NULL, events TEXT NOT NULL)",
                "CREATE TABLE LinkModeDao(app_link TEXT PRIMARY KEY NOT NULL)",
                "CREATE TABLE AuthenticateResponseTopicDao(pairingTopic TEXT PRIMARY KEY NOT NULL, responseTopic TEXT NOT NULL)",
            ).forEach { driver.execute(null, it, 0) }
            return QueryResult.Unit
        }

        // Runs no statements and ignores the callbacks for any version pair.
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
