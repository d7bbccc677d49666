package com.zendetor.base.model

/** A JSON-RPC request to a chain's RPC endpoint. */
data class JsonRpcRequest(
    val chainId: Long,
    val id: String,
    val jsonrpc: String,
    val method: String,
    val params: List<Any?>,
)
