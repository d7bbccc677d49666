/*
 * A request a dApp page posts to the wallet: its id, the provider it came through ("ethereum" or
 * "solana"), the page's origin and the JSON-RPC payload.
 */
package com.zennerio.browser.data

data class RequestData(
    val id: Long,
    val network: String,
    val origin: String,
    val payload: RequestPayload
)

/** The JSON-RPC method and its parameters (a list for EVM calls, an object or a list for Solana ones). */
data class RequestPayload(
    val method: String,
    val params: Any? = null
)
