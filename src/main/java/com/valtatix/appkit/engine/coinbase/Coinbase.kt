package com.valtatix.appkit.engine.coinbase

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.coinbase.android.nativesdk.CoinbaseWalletSDK
import com.coinbase.android.nativesdk.CoinbaseWalletSDKError
import com.coinbase.android.nativesdk.message.request.Account as CoinbaseAccount
import com.coinbase.android.nativesdk.message.request.Action
import com.coinbase.android.nativesdk.message.request.RequestContent
import com.coinbase.android.nativesdk.message.request.Web3JsonRPC
import com.coinbase.android.nativesdk.message.response.ActionResult
import com.valtatix.android.internal.common.di.CoreCryptoCoinbaseFunction
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.Session

/**
 * Connects through the Coinbase Wallet app instead of WalletConnect. The app names no web domain, so
 * the SDK's domain (where the wallet answers) is the app's name; the SDK's intents for the wallet app
 * are started from the application's context. Without the wallet app, connecting and requests fail at
 * once with the SDK's own OpenWalletFailed, before the SDK touches its keys in Android's keystore.
 */
class CoinbaseClient(context: Context, appName: String) {
    private val sdk = CoinbaseWalletSDK(Uri.parse(appName), context, openIntent = { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) })

    fun isInstalled() = sdk.isCoinbaseWalletInstalled

    @Suppress("UNCHECKED_CAST")
    fun connect(onSuccess: (Session.CoinbaseSession) -> Unit, onError: (Throwable) -> Unit) {
        if (!sdk.isCoinbaseWalletInstalled) return onError(CoinbaseWalletSDKError.OpenWalletFailed)
        val onResult = CoreCryptoCoinbaseFunction(1, onSuccess, onError) as (Result<List<ActionResult>>, CoinbaseAccount?) -> Unit
        sdk.initiateHandshake(listOf(Action(Web3JsonRPC.RequestAccounts())), onResult)
    }

    @Suppress("UNCHECKED_CAST")
    fun request(method: String, params: String, onSuccess: (List<String>) -> Unit, onError: (Throwable) -> Unit) {
        if (!sdk.isCoinbaseWalletInstalled) return onError(CoinbaseWalletSDKError.OpenWalletFailed)
        sdk.makeRequest(RequestContent.Request(listOf(Action(method, params))), com.valtatix.appkit.engine.coinbase.b(onSuccess as Function1<*, *>, onError as Function1<*, *>) as (Result<List<ActionResult>>) -> Unit)
    }

    companion object {
        /** Result of a request to the wallet app: each action's value, or an error's message. */
        @JvmStatic
        fun b(onSuccess: Function1<*, *>, onError: Function1<*, *>, result: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            (result as Result<List<ActionResult>>).fold(
                { results -> (onSuccess as (List<String>) -> Unit)(results.map { if (it is ActionResult.Result) it.value else (it as ActionResult.Error).message }) },
                onError as (Throwable) -> Unit,
            )
            return Unit
        }

        /** Result of the handshake: the account makes the session. */
        @JvmStatic
        fun c(onSuccess: Function1<*, *>, onError: Function1<*, *>, result: Any?, account: CoinbaseAccount?): Any {
            @Suppress("UNCHECKED_CAST")
            (result as Result<List<ActionResult>>).fold(
                { if (account != null) (onSuccess as (Session.CoinbaseSession) -> Unit)(Session.CoinbaseSession(account.chain, account.networkId.toString(), account.address)) else (onError as (Throwable) -> Unit)(IllegalStateException("Coinbase Wallet returned no account")) },
                onError as (Throwable) -> Unit,
            )
            return Unit
        }
    }
}

/** The chain a Coinbase session is on, among AppKit's chains. */
fun Session.CoinbaseSession.toChain(chains: List<Modal.Model.Chain>) = chains.firstOrNull { it.chainReference == networkId }
