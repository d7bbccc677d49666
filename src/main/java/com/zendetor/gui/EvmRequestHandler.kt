/*
 * Answers an EVM dApp request: accounts and chain from the wallet's state, reads forwarded to the
 * chain's RPC, signatures and transactions through the connected wallet.
 */
package com.zendetor.gui

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zennerio.browser.data.RequestData

class EvmRequestHandler(
    webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager,
    private val activity: Activity
) : WebBrowserBridge(webView) {

    private fun params(request: RequestData): List<*> = request.payload.params as? List<*> ?: emptyList<Any?>()

    /** Connecting approves the page's origin for the wallet's address. */
    suspend fun requestAccounts(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        DBService.kvDao.insert(KeyValue(KVType.DeepBrowserApprovedAddress.value, request.origin, System.currentTimeMillis()))
        sendResult(request, listOf(wallet.address))
    }

    suspend fun accounts(request: RequestData) {
        sendResult(request, ParticleWallet.wallet?.let { listOf(it.address) } ?: emptyList<String>())
    }

    /** params: [address, typed data as JSON (or as an object)]. */
    fun signTypedData(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        val data = params(request).getOrNull(1).let { it as? String ?: gson.toJson(it) }
        wallet.adapter.signTypedData(wallet.address, data, signCallback(request))
    }

    /** params: [message, address]. */
    fun personalSign(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        wallet.adapter.signMessage(wallet.address, params(request).getOrNull(0) as? String ?: "", signCallback(request))
    }

    /** params: [transaction]; the wallet answers with the transaction's hash. */
    fun sendTransaction(request: RequestData) {
        val wallet = walletOrError(request) ?: return
        val transaction = HexUtils.encodeWithPrefix(gson.toJson(params(request).getOrNull(0)))
        wallet.adapter.signAndSendTransaction(wallet.address, transaction, signCallback(request))
    }

    suspend fun chainId(request: RequestData) {
        sendResult(request, "0x" + ParticleNetwork.getChainId().toString(16))
    }

    /** params: [{chainId}]; only chains the wallet supports can be switched to (4902 otherwise). */
    fun switchEthereumChain(request: RequestData) {
        val chainId = ((params(request).getOrNull(0) as? Map<*, *>)?.get("chainId") as? String)?.prefixedHexToBigInteger()?.toLong()
        val chainInfo = ParticleWallet.getSupportChains().firstOrNull { it.id == chainId }
        if (chainInfo == null) {
            sendError(request, 4902, "Unrecognized chain ID")
            return
        }
        ParticleNetwork.setChainInfo(chainInfo)
        sendResult(request, null)
    }

    suspend fun blockNumber(request: RequestData) = request(request)

    suspend fun getBalance(request: RequestData) = request(request)

    suspend fun estimateGas(request: RequestData) = request(request)

    suspend fun getBlockByNumber(request: RequestData) = request(request)

    /** Forwards the call to the chain's RPC and hands the page its answer. */
    suspend fun request(request: RequestData) {
        try {
            val response = ParticleNetwork.evm.rpc(request.payload.method, params(request))
            val error = response.error
            if (error != null) sendError(request, error.code, error.message) else sendResult(request, response.result)
        } catch (e: Exception) {
            sendError(request, -32603, e.message ?: e.toString())
        }
    }
}
