package com.valtatix.android.internal.common.model

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.foundation.common.model.Topic

/** How a message travelled: over the relay or as a link into the peer app. */
enum class TransportType { RELAY, LINK_MODE }

/** Verdict of the verify server on a request's origin. */
enum class Validation { VALID, INVALID, UNKNOWN }

/** Whose metadata a row holds: this app's or the peer's. */
enum class AppMetaDataType { SELF, PEER }

data class Pairing(
    val topic: Topic,
    val expiry: Long,
    val peerAppMetaData: Core.Model.AppMetaData? = null,
    val relayProtocol: String,
    val relayData: String?,
    val uri: String,
    val isActive: Boolean,
    val methods: String,
) {
    fun toCore(): Core.Model.Pairing =
        Core.Model.Pairing(topic.value, expiry, peerAppMetaData, relayProtocol, relayData, uri, isActive, methods)
}

/** An error raised inside an engine and handed to the client's delegate. */
data class SDKError(val exception: Throwable) : EngineEvent
