package com.valtatix.android.pairing.client

import com.valtatix.android.Core

/** Pairing API of the core client. */
@Suppress("UNCHECKED_CAST")
interface PairingInterface {
    fun create(onError: (Core.Model.Error) -> Unit = PairingErrorMapper() as (Core.Model.Error) -> Unit, methods: String? = null): Core.Model.Pairing?

    fun pair(pair: Core.Params.Pair, onSuccess: (Core.Params.Pair) -> Unit = {}, onError: (Core.Model.Error) -> Unit = PairingErrorMapper() as (Core.Model.Error) -> Unit)

    fun getPairings(): List<Core.Model.Pairing>

    fun disconnect(disconnect: Core.Params.Disconnect, onError: (Core.Model.Error) -> Unit = PairingErrorMapper() as (Core.Model.Error) -> Unit)

    companion object {
        /** Default onError: the caller did not ask to hear about failures. */
        @JvmStatic
        fun c(error: Core.Model.Error): Any = Unit
    }
}
