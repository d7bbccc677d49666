/*
 * Saves and loads session proposals across three tables: the proposal row, its required namespaces
 * and its optional namespaces, all linked by the proposal's requestId. Inserts and deletes run in
 * a transaction on the proposal queries. Each read rebuilds a full EngineDO.SessionProposal by
 * running both namespace queries for the row.
 */
package com.valtatix.sign.storage.proposal

import com.valtatix.android.Core
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.proposal.ProposalDao
import com.valtatix.sign.storage.data.dao.proposal.ProposalDaoQueries
import com.valtatix.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries

/** Proposals waiting for an answer, with their required and optional namespaces. */
@Suppress("UNCHECKED_CAST")
class ProposalStorageRepository(
    private val proposals: ProposalDaoQueries,
    private val requiredNamespaces: ProposalNamespaceDaoQueries,
    private val optionalNamespaces: OptionalNamespaceDaoQueries,
) {
    fun insertProposal(proposal: EngineDO.SessionProposal) = proposals.transaction {
        with(proposal) {
            // A null redirect is stored as an empty string, and toProposal turns an empty string
            // back into null. So null comes back as null, and a stored empty redirect also comes
            // back as null. The last argument is always null.
            proposals.insertOrAbortSession(requestId, pairingTopic, metaData.name, metaData.description, metaData.url, metaData.icons, relayProtocol, relayData, proposerPublicKey, properties, metaData.redirect ?: "", expiry, null)
            // Inside with(proposal), the bare name requiredNamespaces means the proposal's map, so
            // the DAO field has to be reached through this@ProposalStorageRepository.
            requiredNamespaces.forEach { (key, ns) -> this@ProposalStorageRepository.requiredNamespaces.insertOrAbortProposalNamespace(requestId, key, ns.chains, ns.methods, ns.events) }
            optionalNamespaces.forEach { (key, ns) -> this@ProposalStorageRepository.optionalNamespaces.insertOrAbortOptionalNamespace(requestId, key, ns.chains, ns.methods, ns.events) }
        }
    }

    fun getProposalByKey(proposerPublicKey: String): EngineDO.SessionProposal? = proposals.getProposalByKey(proposerPublicKey).executeAsOneOrNull()?.toProposal()

    fun getProposals(): List<EngineDO.SessionProposal> = proposals.getListOfProposalDaos().executeAsList().map { it.toProposal() }

    /**
     * Several proposals may share a pairing topic; only the last row in query order is returned.
     */
    fun getProposalByPairingTopic(pairingTopic: String): EngineDO.SessionProposal? = proposals.getProposalByPairingTopic(pairingTopic).executeAsList().lastOrNull()?.toProposal()

    fun deleteProposal(proposerPublicKey: String) = proposals.transaction {
        // The row is read first because its request_id keys the namespace rows, and that id could
        // not be found once the proposal row is gone. An unknown key skips the namespace delete.
        proposals.getProposalByKey(proposerPublicKey).executeAsOneOrNull()?.let { requiredNamespaces.deleteProposalNamespacesByProposalId(it.request_id) }
        proposals.deleteProposal(proposerPublicKey)
    }

    private fun ProposalDao.toProposal() = EngineDO.SessionProposal(
        requestId = request_id,
        pairingTopic = pairingTopic,
        metaData = Core.Model.AppMetaData(name, description, url, icons, redirect.ifEmpty { null }),
        requiredNamespaces = requiredNamespaces.getProposalNamespaces(request_id, com.valtatix.sign.storage.proposal.RequiredNamespaceEntryFunction() as (String, List<String>?, List<String>, List<String>) -> Pair<String, Sign.Model.Namespace.Proposal>).executeAsList().toMap(),
        optionalNamespaces = optionalNamespaces.getOptionalNamespaces(request_id, com.valtatix.sign.storage.proposal.OptionalNamespaceEntryFunction() as (String, List<String>?, List<String>, List<String>) -> Pair<String, Sign.Model.Namespace.Proposal>).executeAsList().toMap(),
        properties = properties,
        proposerPublicKey = proposer_key,
        relayProtocol = relay_protocol,
        relayData = relay_data,
        expiry = expiry,
    )

    companion object {
        // a serves OptionalNamespaceEntryFunction and b serves RequiredNamespaceEntryFunction;
        // both build the same pair.
        @JvmStatic fun a(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Any = key to Sign.Model.Namespace.Proposal(chains, methods, events)
        @JvmStatic fun b(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Any = key to Sign.Model.Namespace.Proposal(chains, methods, events)
    }
}
