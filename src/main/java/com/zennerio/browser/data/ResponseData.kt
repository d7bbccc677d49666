/*
 * The wallet's answer to a page's request, matched to it by the request id: a result or an error.
 */
package com.zennerio.browser.data

data class ResponseData(
    val id: Long,
    val payload: ResponsePayload?
)

data class ResponsePayload(
    val result: Any? = null,
    val error: RpcError? = null
)
