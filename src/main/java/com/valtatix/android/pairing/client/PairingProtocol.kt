/*
 * Implements the public pairing API by forwarding each call to the PairingEngine held in the Koin
 * container. Throwables from the engine are wrapped in Core.Model.Error before they reach the
 * caller's onError. The engine is looked up lazily on first use, so the container must hold a
 * PairingEngine by then.
 */
package com.valtatix.android.pairing.client

import com.valtatix.android.Core
import com.valtatix.android.pairing.engine.domain.PairingEngine
import org.koin.core.KoinApplication

class PairingProtocol(private val koinApp: KoinApplication) : PairingInterface {
    /**
     * The first access runs koin.get. If no PairingEngine is defined, that access throws, not the
     * constructor.
     */
    private val pairingEngine: PairingEngine by lazy { j(this) as PairingEngine }

    override fun create(onError: (Core.Model.Error) -> Unit, methods: String?): Core.Model.Pairing? =
        pairingEngine.create({ onError(Core.Model.Error(it)) }, methods)

    /**
     * On success the caller's callback receives the same Pair object that was passed in, through
     * l.
     */
    override fun pair(pair: Core.Params.Pair, onSuccess: (Core.Params.Pair) -> Unit, onError: (Core.Model.Error) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        pairingEngine.pair(pair.uri, { l(onSuccess as Function1<Any, Any>, pair) }, { onError(Core.Model.Error(it)) })
    }

    /**
     * Only unexpired pairings are returned, because PairingEngine.getPairings filters on expiry.
     */
    override fun getPairings(): List<Core.Model.Pairing> = pairingEngine.getPairings().map { it.toCore() }

    override fun disconnect(disconnect: Core.Params.Disconnect, onError: (Core.Model.Error) -> Unit) =
        pairingEngine.disconnect(disconnect.topic) { onError(Core.Model.Error(it)) }

    companion object {
        /** The engine, looked up in the SDK's container on first use. */
        @JvmStatic
        fun j(protocol: PairingProtocol): Any = protocol.koinApp.koin.get<PairingEngine>()

        @JvmStatic
        fun l(onSuccess: Function1<Any, Any>, pair: Core.Params.Pair): Any {
            onSuccess(pair)
            return Unit
        }
    }
}
