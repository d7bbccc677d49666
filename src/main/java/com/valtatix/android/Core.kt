/*
 * Plain data classes for what callers see of the core. Errors wrap the thrown Throwable, app
 * metadata describes a peer or this app, and Params carry the input of pairing and disconnect
 * calls. The metadata adapter in the common module reads redirect from "native" and appLink from
 * "universal".
 */
package com.valtatix.android

/** Client-facing models of the core: pairings, app metadata and errors. */
object Core {
    sealed interface Model {
        data class Error(val throwable: Throwable) : Model

        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
            val appLink: String? = null,
            val linkMode: Boolean = false,
        ) : Model

        /**
         * expiry and registeredMethods are passed through as given; nothing here checks them.
         */
        data class Pairing(
            val topic: String,
            val expiry: Long,
            val peerAppMetaData: AppMetaData? = null,
            val relayProtocol: String,
            val relayData: String?,
            val uri: String,
            val isActive: Boolean,
            val registeredMethods: String,
        ) : Model
    }

    sealed interface Params {
        data class Pair(val uri: String) : Params
        data class Disconnect(val topic: String) : Params
    }
}
