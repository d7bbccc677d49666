/*
 * Answers a Solana dApp request through the connected wallet. Messages and transactions come as the
 * params object's "message" / "transaction" / "transactions" (or as the first element of a list).
 */
package com.zendetor.gui

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zennerio.browser.data.RequestData

/**
 * Each handler first asks walletOrError for the connected wallet, which has already sent the page
 * error 4100 when there is none, so the handlers only return on null.
 */
class SolanaRequestHandler(
    webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager
) : WebBrowserBridge(webView) {

    /**
     * Map params give the named value; list params give their first element whatever name is asked
     * for; any other shape gives null.
     */
    private fun param(request: RequestData, name: String): Any? =
        when (val params = request.payload.params) {
            is Map<*, *> -> params[name]
            is List<*> -> params.firstOrNull()
            else -> null
        }

    /** Connecting approves the page's origin; the page gets the wallet's public key. */
    suspend fun connect(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        // The origin is stored under the approved-address key type with the current time in
        // milliseconds, before the public key goes back to the page.
        DBService.kvDao.insert(KeyValue(KVType.DeepBrowserApprovedAddress.value, request.origin, System.currentTimeMillis()))
        sendResult(request, mapOf("publicKey" to wallet.address))
    }

    fun signMessage(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        // Signing is asynchronous: signCallback answers the page later with the signature or the
        // adapter's error, so nothing is sent from here.
        wallet.adapter.signMessage(wallet.address, param(request, "message") as? String ?: "", signCallback(request))
    }

    fun signAndSendTransaction(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        wallet.adapter.signAndSendTransaction(wallet.address, param(request, "transaction") as? String ?: "", signCallback(request))
    }

    fun signTransaction(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        wallet.adapter.signTransaction(wallet.address, param(request, "transaction") as? String ?: "", signCallback(request))
    }

    fun signAllTransactions(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        // Each element is turned into text with toString; with list params the first element must
        // itself be the list, otherwise an empty list is signed.
        val transactions = (param(request, "transactions") as? List<*>)?.map { it.toString() } ?: emptyList()
        wallet.adapter.signAllTransactions(wallet.address, transactions, signAllCallback(request))
    }

    /** Disconnecting revokes the page's origin. */
    suspend fun deleteApprovedAddress(request: RequestData) {
        DeleteApprovedAddressCoroutine(request, this).delete()
    }
}
