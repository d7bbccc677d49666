/*
 * Lets the protocol SDKs activate pairings and record metadata by forwarding to the PairingEngine
 * in the Koin container. Exceptions thrown during the call are caught and passed to onError as
 * Core.Model.Error, and there is no success callback.
 */
package com.valtatix.android.pairing.handler

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.pairing.engine.domain.PairingEngine
import org.koin.core.KoinApplication

/** What the protocol SDKs (sign) do with pairings: activate them and record the peer's metadata. */
@Suppress("UNCHECKED_CAST")
interface PairingControllerInterface {
    fun activate(topic: String, onError: (Core.Model.Error) -> Unit = PairingControllerErrorMapper() as (Core.Model.Error) -> Unit)

    fun updateMetadata(topic: String, metadata: Core.Model.AppMetaData, metaDataType: AppMetaDataType, onError: (Core.Model.Error) -> Unit = PairingControllerErrorHandler(0) as (Core.Model.Error) -> Unit)

    companion object {
        @JvmStatic fun b(error: Core.Model.Error): Any = Unit
        @JvmStatic fun c(error: Core.Model.Error): Any = Unit
    }
}

class PairingController(private val koinApp: KoinApplication) : PairingControllerInterface {
    /**
     * The engine is looked up on first access through f, and that access throws if the container
     * lacks a PairingEngine.
     */
    private val pairingEngine: PairingEngine by lazy { f(this) as PairingEngine }

    override fun activate(topic: String, onError: (Core.Model.Error) -> Unit) {
        // A topic with no stored pairing does not throw here, because the activate query simply
        // matches no row.
        try { pairingEngine.activate(topic) } catch (e: Exception) { onError(Core.Model.Error(e)) }
    }

    override fun updateMetadata(topic: String, metadata: Core.Model.AppMetaData, metaDataType: AppMetaDataType, onError: (Core.Model.Error) -> Unit) {
        // Upserts one metadata row for this topic and type through
        // MetadataStorageRepository.insertOrAbortMetadata.
        try { pairingEngine.updateMetadata(topic, metadata, metaDataType) } catch (e: Exception) { onError(Core.Model.Error(e)) }
    }

    /**
     * d reads through the lazy pairingEngine, so calling it resolves the engine if that has not
     * happened yet.
     */
    companion object {
        @JvmStatic
        fun f(controller: PairingController): Any = controller.koinApp.koin.get<PairingEngine>()

        /** Pairings deleted by the peer, for the protocol SDKs to drop what they kept on them. */
        @JvmStatic
        fun d(controller: PairingController): Any = controller.pairingEngine.deletedPairings
    }
}
