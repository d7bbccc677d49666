/*
 * Creates, joins, activates and deletes pairings, keeping the key store, the pairing and metadata
 * tables, and the relay subscriptions in step. Construction starts three coroutines on the
 * engine's own IO scope. One resubscribes stored pairings whenever the relay connects, one answers
 * ping requests and applies delete requests from peers, and one purges expired pairings every
 * minute. Expiry values are seconds since the epoch. deletedPairings reports topics that the peer
 * deleted, and events carries subscription failures as SDKError.
 */
package com.valtatix.android.pairing.engine.domain

import android.net.Uri
import com.valtatix.android.Core
import com.valtatix.android.internal.common.crypto.KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcMethod
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcResponse
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.MetadataStorageRepository
import com.valtatix.android.internal.common.storage.PairingStorageRepository
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Pairings: a topic and symmetric key shared through a wc: URI, over which apps exchange session
 * proposals. An unused pairing lives five minutes, an active one thirty days.
 */
class PairingEngine(
    private val interactor: RelayJsonRpcInteractorInterface,
    private val keys: KeyManagementRepository,
    private val pairings: PairingStorageRepository,
    private val metadata: MetadataStorageRepository,
    private val selfMetaData: Core.Model.AppMetaData,
) {
    /**
     * SupervisorJob keeps a failure in one of the init coroutines from cancelling the other two.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The extra buffer lets tryEmit succeed without suspending while there is room. Like any
     * SharedFlow without replay, it drops values emitted while nothing collects.
     */
    private val _events = MutableSharedFlow<EngineEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<EngineEvent> = _events
    private val _deletedPairings = MutableSharedFlow<Topic>(extraBufferCapacity = 16)
    val deletedPairings: SharedFlow<Topic> = _deletedPairings

    init {
        scope.launch {
            // A StateFlow does not repeat equal values, so this block runs for an initial true
            // value and again on each change from false to true.
            interactor.isConnectionAvailable.filter { it }.collect {
                pairings.getListOfPairings().forEach { PairingEngine.e(this@PairingEngine, it) }
            }
        }
        scope.launch { interactor.clientSyncJsonRpc.collect { request ->
            when (request.method) {
                // Local state is removed before the topic is emitted, so collectors of
                // deletedPairings see the pairing already gone.
                JsonRpcMethod.PAIRING_DELETE.method -> { deletePairing(request.topic); _deletedPairings.emit(request.topic) }
                // A ping is answered with result true under the request's id on the same topic.
                JsonRpcMethod.PAIRING_PING.method -> interactor.publishJsonRpcResponse(request.topic, JsonRpcMethod.PAIRING_PING, JsonRpcResponse.JsonRpcResult(request.id, true))
            }
        } }
        // The first purge runs as soon as the engine starts, then again after each 60,000 ms
        // delay.
        scope.launch { while (true) { PairingEngine.i(this@PairingEngine); delay(TimeUnit.MINUTES.toMillis(1)) } }
    }

    /**
     * The topic is derived from a freshly generated symmetric key, and expiry is now plus 300
     * seconds. If now is 1,000,000, expiry is 1,000,300. The key is set before the row is
     * inserted, and the row before subscribing. If a step throws, onFailure runs, null is returned
     * and earlier steps are not undone. A subscribe failure arrives later through onFailure,
     * possibly after the pairing has been returned.
     */
    fun create(onFailure: (Throwable) -> Unit, methods: String? = null): Core.Model.Pairing? {
        val symmetricKey = keys.generateSymmetricKey()
        val topic = keys.getTopicFromKey(symmetricKey)
        val expiry = now() + INACTIVE_PAIRING
        val registered = methods ?: ""
        // For example, wc:T@2?relay-protocol=irn&symKey=K&expiryTimestamp=1000300, with &methods=
        // added only when methods is non-empty.
        val uri = "wc:${topic.value}@2?relay-protocol=$RELAY_PROTOCOL&symKey=$symmetricKey&expiryTimestamp=$expiry" +
            if (registered.isNotEmpty()) "&methods=$registered" else ""
        val pairing = Pairing(topic, expiry, null, RELAY_PROTOCOL, null, uri, false, registered)
        return try {
            keys.setKey(symmetricKey, topic.value)
            pairings.insertPairing(pairing)
            metadata.insertOrAbortMetadata(topic, selfMetaData, AppMetaDataType.SELF)
            interactor.subscribe(topic, onFailure = { onFailure(it) })
            pairing.toCore()
        } catch (e: Exception) {
            onFailure(e)
            null
        }
    }

    /**
     * Rejects a URI without a topic or symKey, and rejects a topic that is already stored, calling
     * onFailure and writing nothing. A missing or non-numeric expiryTimestamp becomes now plus 300
     * seconds. onSuccess runs only after the relay subscription succeeds. Unlike create, no SELF
     * metadata row is written here.
     */
    fun pair(uri: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val parsed = Uri.parse(uri.replaceFirst("wc:", "wc://"))
        // userInfo is used first, so "T@2" yields T. Without an '@', the host is taken as the
        // topic.
        val topic = Topic(parsed.userInfo ?: parsed.host ?: return onFailure(IllegalArgumentException("Malformed pairing URI: $uri")))
        val symmetricKey = parsed.getQueryParameter("symKey") ?: return onFailure(IllegalArgumentException("Pairing URI without symKey"))
        val expiry = parsed.getQueryParameter("expiryTimestamp")?.toLongOrNull() ?: (now() + INACTIVE_PAIRING)
        if (pairings.getPairingOrNullByTopic(topic) != null) return onFailure(IllegalStateException("Pairing already exists: ${topic.value}"))
        try {
            keys.setKey(symmetricKey, topic.value)
            pairings.insertPairing(Pairing(topic, expiry, null, parsed.getQueryParameter("relay-protocol") ?: RELAY_PROTOCOL, null, uri, false, parsed.getQueryParameter("methods") ?: ""))
            interactor.subscribe(topic, onSuccess = { onSuccess() }, onFailure = onFailure)
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    /**
     * Extends expiry to now plus 2,592,000 seconds (thirty days).
     */
    fun activate(topic: String) = pairings.activatePairing(Topic(topic), now() + ACTIVE_PAIRING)

    fun updateMetadata(topic: String, metaData: Core.Model.AppMetaData, type: AppMetaDataType) =
        metadata.insertOrAbortMetadata(Topic(topic), metaData, type)

    /**
     * A pairing whose expiry equals now is left out, matching the purge in i, which deletes expiry
     * <= now.
     */
    fun getPairings(): List<Pairing> = pairings.getListOfPairings().filter { it.expiry > now() }

    /**
     * A missing pairing fails at once. Otherwise local state is deleted whether or not the delete
     * request is published, and a publish failure is also passed to onFailure.
     */
    fun disconnect(topic: String, onFailure: (Throwable) -> Unit) {
        val pairing = pairings.getPairingOrNullByTopic(Topic(topic)) ?: return onFailure(IllegalStateException("No pairing for topic $topic"))
        interactor.publishJsonRpcRequest(pairing.topic, JsonRpcMethod.PAIRING_DELETE, JSONObject().put("code", 6000).put("message", "User disconnected"),
            onSuccess = { deletePairing(pairing.topic) }, onFailure = { deletePairing(pairing.topic); onFailure(it) })
    }

    /**
     * Unsubscribes with the default callbacks, so an unsubscribe failure does not stop the key,
     * metadata and pairing removals that follow.
     */
    private fun deletePairing(topic: Topic) {
        interactor.unsubscribe(topic)
        keys.removeKeys(topic.value)
        metadata.deleteMetaData(topic)
        pairings.deletePairing(topic)
    }

    companion object {
        private const val RELAY_PROTOCOL = "irn"
        private val INACTIVE_PAIRING = TimeUnit.MINUTES.toSeconds(5)
        private val ACTIVE_PAIRING = TimeUnit.DAYS.toSeconds(30)
        /**
         * Converts milliseconds to whole seconds, the unit used by every stored expiry.
         */
        private fun now() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        /** Resubscribes to a stored pairing's topic once the relay is up. */
        @JvmStatic
        fun e(engine: PairingEngine, pairing: Pairing): Any {
            // Expired pairings are skipped, and purged by i. A subscribe failure becomes an
            // SDKError on events, and is lost if the buffer is full.
            if (pairing.expiry > now()) engine.interactor.subscribe(pairing.topic, onFailure = { engine._events.tryEmit(SDKError(it)) })
            return Unit
        }

        /** Drops pairings whose expiry has passed. */
        @JvmStatic
        fun i(engine: PairingEngine): Any {
            // Every pairing with expiry <= now is torn down through deletePairing, including its
            // relay subscription, keys and metadata.
            engine.pairings.getListOfPairings().filter { it.expiry <= now() }.forEach { engine.deletePairing(it.topic) }
            return Unit
        }
    }
}
