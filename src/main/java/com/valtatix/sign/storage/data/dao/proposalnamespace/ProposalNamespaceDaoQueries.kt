/*
 * Reads, writes and deletes rows of ProposalNamespaceDao, each holding one namespace key with its
 * chains, methods and events, grouped by a proposal_id. List columns go through ListColumnAdapter
 * when written and read. Every write notifies listeners of the ProposalNamespaceDao table so that
 * queries over it can run again.
 */
package com.valtatix.sign.storage.data.dao.proposalnamespace

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.sdk.storage.data.dao.BoundQuery
import com.valtatix.android.sdk.storage.data.dao.ListColumnAdapter

/**
 * One decoded row; only chains is nullable, as its column may be NULL.
 */
data class GetProposalNamespaces(val key: String, val chains: List<String>?, val methods: List<String>, val events: List<String>)

/** Required namespaces of a pending proposal. */
class ProposalNamespaceDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * Columns map by position: key, chains, methods, events. Only chains may be null, and it is
     * decoded only when present; a null in any other column fails the !! with a
     * NullPointerException.
     */
    fun <T : Any> getProposalNamespaces(proposal_id: Long, mapper: (String, List<String>?, List<String>, List<String>) -> T): Query<T> =
        BoundQuery(driver, arrayOf("ProposalNamespaceDao"), 2_301, "SELECT key, chains, methods, events FROM ProposalNamespaceDao WHERE proposal_id = ?", 1, { bindLong(0, proposal_id) }) { c ->
            mapper(c.getString(0)!!, c.getString(1)?.let(ListColumnAdapter::decode), ListColumnAdapter.decode(c.getString(2)!!), ListColumnAdapter.decode(c.getString(3)!!))
        }

    /**
     * Runs the same query, with each row built as GetProposalNamespaces through
     * ProposalNamespaceMapperFunction.
     */
    @Suppress("UNCHECKED_CAST")
    fun getProposalNamespaces(proposal_id: Long): Query<GetProposalNamespaces> =
        getProposalNamespaces(proposal_id, com.valtatix.sign.storage.data.dao.proposalnamespace.ProposalNamespaceMapperFunction() as (String, List<String>?, List<String>, List<String>) -> GetProposalNamespaces)

    /**
     * A null chains list is stored as SQL NULL and reads back as null rather than an empty list.
     * INSERT OR ABORT makes a constraint conflict fail this statement with an exception.
     */
    fun insertOrAbortProposalNamespace(proposal_id: Long, key: String, chains: List<String>?, methods: List<String>, events: List<String>) {
        driver.execute(2_302, "INSERT OR ABORT INTO ProposalNamespaceDao(proposal_id, key, chains, methods, events) VALUES (?, ?, ?, ?, ?)", 5) {
            bindLong(0, proposal_id); bindString(1, key); bindString(2, chains?.let(ListColumnAdapter::encode)); bindString(3, ListColumnAdapter.encode(methods)); bindString(4, ListColumnAdapter.encode(events))
        }
        notifyQueries(2_302) { emit -> emit("ProposalNamespaceDao") }
    }

    fun deleteProposalNamespacesByProposalId(proposal_id: Long) {
        driver.execute(2_303, "DELETE FROM ProposalNamespaceDao WHERE proposal_id = ?", 1) { bindLong(0, proposal_id) }
        notifyQueries(2_303) { emit -> emit("ProposalNamespaceDao") }
    }

    companion object {
        /**
         * Builds the default row type; the Java mapper casts its Object arguments to these types
         * in the same order.
         */
        @JvmStatic fun b(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Any = GetProposalNamespaces(key, chains, methods, events)
    }
}
