package com.valtatix.appkit.client.models

import com.valtatix.android.Core
import com.valtatix.appkit.client.Modal

/** The session AppKit is connected through. */
sealed class Session {
    data class WalletConnectSession(val pairingTopic: String, val topic: String, val expiry: Long, val namespaces: Map<String, Modal.Model.Namespace.Session>, val metaData: Core.Model.AppMetaData?) : Session()
    data class CoinbaseSession(val chain: String, val networkId: String, val address: String) : Session()
}

/** The connected account: its address on the selected chain. */
data class Account(val address: String, val chain: Modal.Model.Chain)
