/*
 * Answers a browser request the user turned down by sending an error response back into the page's
 * JavaScript.
 */
package com.zendetor.gui

import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import com.zennerio.browser.data.RpcError
import network.blankj.utilcode.util.LogUtils
import network.particle.chains.ChainInfo

class RejectRequestCallback(
    private val owner: DappWebView,
    private val chainInfo: ChainInfo,
    private val request: RequestData
) : RequestCallback {
    override fun onReject() {
        // The error code 4001 goes with the message "User rejected the request", and the request
        // id lets the page match the reply to its call.
        val responseData = ResponseData(
            request.id,
            ResponsePayload(
                error = RpcError(
                    4001,
                    "User rejected the request"
                )
            )
        )

        val postResponse = owner.gson.toJson(responseData)

        LogUtils.d("onReject postResponse: $postResponse")

        // The network name and the response JSON are each JSON-encoded again, so they land in the
        // script as quoted string literals.
        val script = "window[${owner.gson.toJson(request.network)}]" +
            ".postResponse(${owner.gson.toJson(postResponse)})"
        // evaluateJavascript is posted to the WebView's own thread, so onReject can be called from
        // any thread.
        owner.webView.post {
            owner.webView.evaluateJavascript(script, null)
        }
    }
}
