package com.valtatix.appkit.client.models.request

/** A JSON-RPC request for the connected wallet; params is the JSON text of its params. */
data class Request(val method: String, val params: String, val expiry: Long? = null)

sealed class SentRequestResult {
    abstract val method: String
    abstract val params: String
    abstract val chainId: String

    data class WalletConnect(override val method: String, override val params: String, override val chainId: String, val requestId: Long, val sessionTopic: String) : SentRequestResult()
    data class Coinbase(override val method: String, override val params: String, override val chainId: String, val results: List<String>) : SentRequestResult()
}
