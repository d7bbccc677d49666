/*
 * Forwards JSON requests from JavaScript in a WebView to EVM or Solana request handlers.
 * postRequest parses the JSON into RequestData and branches on payload.method. Each branch builds
 * a fresh handler from the same WebView, lifecycle scope and fragment manager; EVM handlers also
 * get the activity. The handler is then called directly or inside a coroutine launched on the
 * lifecycle scope. Some methods run only when the current chain's isEvmChain flag matches their
 * family. Exceptions from parsing or dispatch are printed and swallowed.
 */
package com.zendetor.gui.ui.browser.webinterface

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.gson.Gson
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.EvmRequestHandler
import com.zendetor.gui.SolanaRequestHandler
import com.zennerio.browser.data.RequestData

import kotlinx.coroutines.launch

import network.blankj.utilcode.util.LogUtils

class WebAppInterface(
    private val webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager,
    private val context: Activity
) {

    val gson = Gson()
    /**
     * Exposed to page JavaScript, which calls it on a WebView bridge thread rather than the UI
     * thread. Branches that launch on lifecycleScope move their work into that scope, while direct
     * calls run synchronously on the calling bridge thread.
     */
    @JavascriptInterface
    fun postRequest(json: String) {
        LogUtils.d("postRequest: $json")
        try {
            // A payload or method missing from the JSON makes the when-subject access below throw,
            // and that exception is caught at the end of this method.
            val data = gson.fromJson(json, RequestData::class.java)
            when (data.payload.method) {
                "eth_requestAccounts" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    // On a non-EVM chain, eth_requestAccounts is silently ignored, though a
                    // handler was already constructed above.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        lifecycleScope.launch { evmRequestHandler.requestAccounts(data) }
                    }
                }

                "eth_signTypedData" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    // Signing calls are made directly rather than launched, so they run on the
                    // bridge thread that invoked postRequest.
                    evmRequestHandler.signTypedData(data)
                }

                "eth_signTypedData_v4" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    evmRequestHandler.signTypedData(data)
                }

                "personal_sign" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    evmRequestHandler.personalSign(data)
                }

                "eth_accounts" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    // Only eth_requestAccounts and eth_accounts are gated on an EVM chain among
                    // the named EVM methods. eth_blockNumber, eth_getBalance and the rest are
                    // dispatched whatever the current chain is.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        lifecycleScope.launch { evmRequestHandler.accounts(data) }
                    }
                }

                "eth_blockNumber" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { evmRequestHandler.blockNumber(data) }
                }

                "eth_sendTransaction" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    evmRequestHandler.sendTransaction(data)
                }

                "eth_getBalance" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { evmRequestHandler.getBalance(data) }
                }

                "eth_chainId" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { evmRequestHandler.chainId(data) }
                }

                "wallet_switchEthereumChain" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    evmRequestHandler.switchEthereumChain(data)
                }

                "eth_estimateGas" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { evmRequestHandler.estimateGas(data) }
                }

                "eth_getBlockByNumber" -> {
                    val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { evmRequestHandler.getBlockByNumber(data) }
                }

                "sol_connect" -> {
                    val solanaRequestHandler = SolanaRequestHandler(webView, lifecycleScope, fm)
                    // This mirrors the EVM account checks: connecting is honoured only when the
                    // current chain is not EVM. Otherwise the request is dropped without any call.
                    if (!ParticleNetwork.getChainInfo().isEvmChain) {
                        lifecycleScope.launch { solanaRequestHandler.connect(data) }
                    }
                }

                "sol_signMessage" -> {
                    val solanaRequestHandler = SolanaRequestHandler(webView, lifecycleScope, fm)
                    solanaRequestHandler.signMessage(data)
                }

                "sol_signAndSendTransaction" -> {
                    val solanaRequestHandler = SolanaRequestHandler(webView, lifecycleScope, fm)
                    solanaRequestHandler.signAndSendTransaction(data)
                }

                "sol_signTransaction" -> {
                    LogUtils.d("sol_signTransaction")
                    val solanaRequestHandler = SolanaRequestHandler(webView, lifecycleScope, fm)
                    solanaRequestHandler.signTransaction(data)
                }

                "sol_disconnect" -> {
                    val solanaRequestHandler = SolanaRequestHandler(webView, lifecycleScope, fm)
                    // Like sol_connect, disconnect runs only on a non-EVM chain. The other sol_
                    // methods have no such check.
                    if (!ParticleNetwork.getChainInfo().isEvmChain) {
                        lifecycleScope.launch { solanaRequestHandler.deleteApprovedAddress(data) }
                    }
                }

                "sol_signAllTransactions" -> {
                    val solanaRequestHandler = SolanaRequestHandler(webView, lifecycleScope, fm)
                    solanaRequestHandler.signAllTransactions(data)
                }
                else -> {
                    // Any method not listed above becomes a generic EVM request, but only on an
                    // EVM chain. On a Solana chain an unknown method is dropped.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        val evmRequestHandler = EvmRequestHandler(webView, lifecycleScope, fm, context)
                        lifecycleScope.launch { evmRequestHandler.request(data) }
                    }
                }
            }
        } catch (e: Exception) {
            // Every failure in this method ends here: JSON errors, a null payload, or an exception
            // thrown by a handler call made directly. Nothing else is done with it here.
            e.printStackTrace()
        }
    }
}
