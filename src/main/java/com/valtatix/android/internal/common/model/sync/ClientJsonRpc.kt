/*
 * Immutable JSON-RPC request header holding the id, protocol version and method.
 */
package com.valtatix.android.internal.common.model.sync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientJsonRpc(
    val id: Long,
    val jsonrpc: String,
    val method: String,
)
