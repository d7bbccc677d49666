/*
 * Data types for JSON-RPC traffic on topics: received requests, peer responses paired with the
 * request they answer, the response body with its JSON form, and per-method relay tags and
 * lifetimes. JsonRpcMethod supplies the tag and ttl that publishing uses, and
 * JsonRpcResponse.toJson produces the payload sent for replies.
 */
package com.valtatix.android.internal.common.json_rpc.model

import com.valtatix.android.internal.common.model.TransportType
import com.valtatix.foundation.common.model.Topic
import org.json.JSONObject

/** A JSON-RPC request received on a topic. */
data class WCRequest(val topic: Topic, val id: Long, val method: String, val params: JSONObject, val transportType: TransportType = TransportType.RELAY, val publishedAt: Long = System.currentTimeMillis())

/** A peer's response, with the method and params of the request it answers. */
data class WCResponse(val topic: Topic, val method: String, val response: JsonRpcResponse, val params: JSONObject)

/**
 * Sealed, so a when over it covers result and error without an else branch.
 */
sealed class JsonRpcResponse {
    abstract val id: Long

    data class JsonRpcResult(override val id: Long, val result: Any?) : JsonRpcResponse()
    data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()

    /**
     * A null result is written as JSONObject.NULL because put with a null value removes the key.
     * JsonRpcResult(3, null) yields id 3, jsonrpc 2.0 and result null; JsonRpcError(4, -32601, x)
     * yields an error object with code -32601 and message x.
     */
    fun toJson(): String = JSONObject().put("id", id).put("jsonrpc", "2.0").apply {
        when (this@JsonRpcResponse) {
            is JsonRpcResult -> put("result", result ?: JSONObject.NULL)
            is JsonRpcError -> put("error", JSONObject().put("code", code).put("message", message))
        }
    }.toString()
}

/** Relay tag and time-to-live of each message kind. */
enum class JsonRpcMethod(val method: String, val requestTag: Int, val ttl: Long) {
    /**
     * Every request tag is even and responses go out on the tag plus one, so no two message kinds
     * share a tag; PAIRING_DELETE replies use 1001.
     */
    PAIRING_DELETE("wc_pairingDelete", 1000, 86_400),
    PAIRING_PING("wc_pairingPing", 1002, 30),
    SESSION_PROPOSE("wc_sessionPropose", 1100, 300),
    SESSION_SETTLE("wc_sessionSettle", 1102, 300),
    SESSION_UPDATE("wc_sessionUpdate", 1104, 86_400),
    SESSION_EXTEND("wc_sessionExtend", 1106, 86_400),
    SESSION_REQUEST("wc_sessionRequest", 1108, 300),
    SESSION_EVENT("wc_sessionEvent", 1110, 300),
    SESSION_DELETE("wc_sessionDelete", 1112, 86_400),
    SESSION_PING("wc_sessionPing", 1114, 30),
    SESSION_AUTHENTICATE("wc_sessionAuthenticate", 1116, 3_600);

    companion object {
        /**
         * Linear search over the entries; an unknown method name returns null.
         */
        fun of(method: String): JsonRpcMethod? = values().firstOrNull { it.method == method }
    }
}
