/*
 * Stores settled sessions and rebuilds them as EngineDO.Session values from the SessionDao row,
 * three namespace tables and the peer's metadata. The session row id, found by topic, keys the
 * session, required and optional namespace rows. Metadata, and the deletes of session and optional
 * namespaces, work by topic. Namespace updates pass through a temporary table:
 * insertTempNamespaces stores the new set under a request id, and applyTempNamespaces later swaps
 * it in. Session inserts and deletes run inside one transaction on the session queries.
 */
package com.valtatix.sign.storage.sequence

import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.type.RelayInterfaceMultiHandler
import com.valtatix.android.internal.common.storage.MetadataStorageRepository
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.storage.data.dao.namespace.NamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.session.SessionDao
import com.valtatix.sign.storage.data.dao.session.SessionDaoQueries
import com.valtatix.sign.storage.data.dao.temp.TempNamespaceDaoQueries

/** Settled sessions with their namespaces and the peer's metadata. */
@Suppress("UNCHECKED_CAST")
class SessionStorageRepository(
    private val sessions: SessionDaoQueries,
    private val namespaces: NamespaceDaoQueries,
    private val requiredNamespaces: ProposalNamespaceDaoQueries,
    private val optionalNamespaces: OptionalNamespaceDaoQueries,
    private val tempNamespaces: TempNamespaceDaoQueries,
    private val metadata: MetadataStorageRepository,
) {
    fun getListOfSessionVOs(): List<EngineDO.Session> = sessions.getListOfSessionDaos().executeAsList().map { it.toSession() }

    /**
     * Reads every full session, with its namespaces and metadata, only to take the topics. Each
     * topic is wrapped in a Topic and mapped to a String by the RelayInterfaceMultiHandler
     * function.
     */
    fun getSessionTopics(): List<String> = getListOfSessionVOs().map { Topic(it.topic) }.map(RelayInterfaceMultiHandler(2) as (Topic) -> String)

    fun getSessionByTopic(topic: Topic): EngineDO.Session? = sessions.getSessionByTopic(topic.value).executeAsOneOrNull()?.toSession()

    /**
     * now() is in seconds, so expiry is compared as seconds. Example: an acknowledged session with
     * expiry 500 gives true at now 400; it gives false at now 500, and also when isAcknowledged is
     * false or the topic is unknown.
     */
    fun isSessionValid(topic: Topic): Boolean = getSessionByTopic(topic)?.let { it.expiry > now() && it.isAcknowledged } ?: false

    fun insertSession(session: EngineDO.Session) = sessions.transaction {
        // The relay protocol is fixed to "irn" and relay data to null, whatever the session holds.
        sessions.insertOrAbortSession(session.topic, session.pairingTopic, session.expiry, "irn", null, session.controllerKey, session.selfPublicKey, session.peerPublicKey, session.isAcknowledged, session.properties)
        // The id is read back by topic after the insert; executeAsOne throws if no row matches.
        val id = sessions.getSessionIdByTopic(session.topic).executeAsOne()
        session.namespaces.forEach { (key, ns) -> namespaces.insertOrAbortNamespace(id, key, ns.chains, ns.accounts, ns.methods, ns.events) }
        // Required namespaces go to the proposal namespace table keyed by the session id, so rows
        // of sessions and of proposals share that table.
        session.requiredNamespaces.forEach { (key, ns) -> requiredNamespaces.insertOrAbortProposalNamespace(id, key, ns.chains, ns.methods, ns.events) }
        session.optionalNamespaces.forEach { (key, ns) -> optionalNamespaces.insertOrAbortOptionalNamespace(id, key, ns.chains, ns.methods, ns.events) }
        session.peerAppMetaData?.let { metadata.insertOrAbortMetadata(Topic(session.topic), it, AppMetaDataType.PEER) }
    }

    fun acknowledgeSession(topic: Topic) = sessions.acknowledgeSession(true, topic.value)

    fun extendSession(topic: Topic, expiry: Long) = sessions.updateSessionExpiry(expiry, topic.value)

    /** Stores namespaces of an update until the peer confirms it. */
    fun insertTempNamespaces(topic: Topic, namespaces: Map<String, Sign.Model.Namespace.Session>, requestId: Long) {
        // When no session has this topic, nothing is stored and the call returns without error.
        val id = sessions.getSessionIdByTopic(topic.value).executeAsOneOrNull() ?: return
        namespaces.forEach { (key, ns) -> tempNamespaces.insertOrAbortNamespace(id, topic.value, key, ns.chains, ns.accounts, ns.methods, ns.events, requestId) }
    }

    /** Makes the confirmed update the session's namespaces. */
    fun applyTempNamespaces(topic: Topic, requestId: Long): Map<String, Sign.Model.Namespace.Session> {
        // Rows are read before anything is deleted. associate keeps the last row for a repeated
        // key. With no temp rows, updated is empty and the session is left with no namespaces.
        val updated = tempNamespaces.getTempNamespacesByRequestId(requestId).executeAsList().associate { it.key to Sign.Model.Namespace.Session(it.chains, it.accounts, it.methods, it.events) }
        deleteNamespaces(topic)
        // Throws if no session has this topic; by then the old namespaces have already been
        // deleted.
        val id = sessions.getSessionIdByTopic(topic.value).executeAsOne()
        updated.forEach { (key, ns) -> namespaces.insertOrAbortNamespace(id, key, ns.chains, ns.accounts, ns.methods, ns.events) }
        // The temp rows are dropped only after the new set has been written.
        tempNamespaces.deleteTempNamespacesByRequestId(requestId)
        return updated
    }

    /**
     * Deletes, then inserts, so keys missing from updated disappear from the session.
     */
    fun replaceNamespaces(topic: Topic, updated: Map<String, Sign.Model.Namespace.Session>) {
        deleteNamespaces(topic)
        val id = sessions.getSessionIdByTopic(topic.value).executeAsOne()
        updated.forEach { (key, ns) -> namespaces.insertOrAbortNamespace(id, key, ns.chains, ns.accounts, ns.methods, ns.events) }
    }

    private fun deleteNamespaces(topic: Topic) = namespaces.deleteNamespacesByTopic(topic.value)

    fun deleteSession(topic: Topic) = sessions.transaction {
        metadata.deleteMetaData(topic)
        namespaces.deleteNamespacesByTopic(topic.value)
        optionalNamespaces.deleteOptionalNamespacesByTopic(topic.value)
        // The id lookup has to come before deleteSession below, because the session row is needed
        // to find the required namespaces keyed by its id.
        sessions.getSessionIdByTopic(topic.value).executeAsOneOrNull()?.let { requiredNamespaces.deleteProposalNamespacesByProposalId(it) }
        sessions.deleteSession(topic.value)
    }

    /**
     * Each session costs three namespace queries and one metadata lookup; toMap keeps the last
     * pair when a key repeats.
     */
    private fun SessionDao.toSession(): EngineDO.Session = EngineDO.Session(
        topic = topic,
        pairingTopic = pairingTopic,
        expiry = expiry,
        requiredNamespaces = requiredNamespaces.getProposalNamespaces(id, com.valtatix.sign.storage.sequence.RequiredNamespaceEntryFunction() as (String, List<String>?, List<String>, List<String>) -> Pair<String, Sign.Model.Namespace.Proposal>).executeAsList().toMap(),
        optionalNamespaces = optionalNamespaces.getOptionalNamespaces(id, com.valtatix.sign.storage.sequence.OptionalNamespaceEntryFunction() as (String, List<String>?, List<String>, List<String>) -> Pair<String, Sign.Model.Namespace.Proposal>).executeAsList().toMap(),
        namespaces = namespaces.getNamespaces(id, com.valtatix.sign.storage.sequence.SessionNamespaceEntryFunction() as (String, List<String>?, List<String>, List<String>, List<String>) -> Pair<String, Sign.Model.Namespace.Session>).executeAsList().toMap(),
        peerAppMetaData = metadata.getByTopicAndType(Topic(topic), AppMetaDataType.PEER),
        selfPublicKey = self_participant,
        peerPublicKey = peer_participant,
        controllerKey = controller_key,
        isAcknowledged = is_acknowledged,
        properties = properties,
    )

    companion object {
        // Epoch seconds by integer division of milliseconds, so 1999 ms gives 1.
        private fun now() = System.currentTimeMillis() / 1000

        @JvmStatic fun a(topic: Topic): Any = topic.value

        // b, c and e each turn one namespace row into a key-to-namespace pair for this package's
        // entry functions: b for session namespaces, c for required and e for optional.
        @JvmStatic
        fun b(key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String>): Any =
            key to Sign.Model.Namespace.Session(chains, accounts, methods, events)

        @JvmStatic
        fun c(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Any = key to Sign.Model.Namespace.Proposal(chains, methods, events)

        @JvmStatic
        fun e(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Any = key to Sign.Model.Namespace.Proposal(chains, methods, events)
    }
}
