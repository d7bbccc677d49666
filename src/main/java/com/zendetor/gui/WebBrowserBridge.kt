/*
 * The wallet's side of a dApp page: answers reach the page by calling postResponse on the page's
 * provider object (window["ethereum"] or window["solana"], named by the request's network) with the
 * response JSON.
 */
package com.zendetor.gui

import android.webkit.WebView
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import com.google.gson.Gson
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import com.zennerio.browser.data.RpcError

open class WebBrowserBridge(val webView: WebView) {
    val gson = Gson()

    /** Hands the response JSON to the page; evaluateJavascript is posted to the WebView's thread. */
    fun sendResponse(request: RequestData, response: String) {
        val script = "window[${gson.toJson(request.network)}].postResponse(${gson.toJson(response)})"
        webView.post { webView.evaluateJavascript(script, null) }
    }

    fun sendResult(request: RequestData, result: Any?) =
        sendResponse(request, gson.toJson(ResponseData(request.id, ResponsePayload(result = result))))

    fun sendError(request: RequestData, code: Int, message: String) =
        sendResponse(request, gson.toJson(ResponseData(request.id, ResponsePayload(error = RpcError(code, message)))))

    /** The connected wallet; without one the page is told it is not authorized (4100). */
    fun walletOrError(request: RequestData): Wallet? {
        val wallet = ParticleWallet.wallet
        if (wallet == null) sendError(request, 4100, "The wallet is not connected")
        return wallet
    }

    /** Answers with the signature (or transaction hash), or with the wallet's error. */
    fun signCallback(request: RequestData) = object : SignCallback {
        override fun onSigned(signature: String) = sendResult(request, signature)

        override fun onError(error: ConnectError) = sendError(request, error.code, error.message)
    }

    fun signAllCallback(request: RequestData) = object : SignAllCallback {
        override fun onSigned(signatures: List<String>) = sendResult(request, signatures)

        override fun onError(error: ConnectError) = sendError(request, error.code, error.message)
    }
}

/** The browser's page view and the JSON it speaks with the page. */
class DappWebView(webView: WebView) : WebBrowserBridge(webView)

/** The user's answer to a request the wallet asked about. */
interface RequestCallback {
    fun onReject()
}
