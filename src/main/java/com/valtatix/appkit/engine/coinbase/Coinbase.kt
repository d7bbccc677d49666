package com.valtatix.appkit.engine.coinbase

import android.content.Context
import com.dorvotro.android.nativesdk.CoinbaseWalletSDK
import com.dorvotro.android.nativesdk.message.request.a as CoinbaseAccount
import com.valtatix.android.internal.common.di.CoreCryptoCoinbaseFunction
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.Session

/** Connects through the Coinbase Wallet app instead of WalletConnect. */
class CoinbaseClient(context: Context, appName: String) {
    private val sdk = CoinbaseWalletSDK(context, appName)

    fun isInstalled() = sdk.isCoinbaseWalletInstalled()

    @Suppress("UNCHECKED_CAST")
    fun connect(onSuccess: (Session.CoinbaseSession) -> Unit, onError: (Throwable) -> Unit) {
        val onResult = CoreCryptoCoinbaseFunction(1, onSuccess, onError) as (Result<List<String>>, CoinbaseAccount?) -> Unit
        sdk.initiateHandshake(onResult)
    }

    @Suppress("UNCHECKED_CAST")
    fun request(method: String, params: String, onSuccess: (List<String>) -> Unit, onError: (Throwable) -> Unit) =
        sdk.makeRequest(method, params, com.valtatix.appkit.engine.coinbase.b(onSuccess as Function1<*, *>, onError as Function1<*, *>) as (Result<List<String>>) -> Unit)

    companion object {
        /** Result of a request to the wallet app. */
        @JvmStatic
        fun b(onSuccess: Function1<*, *>, onError: Function1<*, *>, result: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            (result as Result<List<String>>).fold(onSuccess as (List<String>) -> Unit, onError as (Throwable) -> Unit)
            return Unit
        }

        /** Result of the handshake: the account makes the session. */
        @JvmStatic
        fun c(onSuccess: Function1<*, *>, onError: Function1<*, *>, result: Any?, account: CoinbaseAccount?): Any {
            @Suppress("UNCHECKED_CAST")
            (result as Result<List<String>>).fold(
                { if (account != null) (onSuccess as (Session.CoinbaseSession) -> Unit)(Session.CoinbaseSession(account.chain, account.networkId.toString(), account.address)) else (onError as (Throwable) -> Unit)(IllegalStateException("Coinbase Wallet returned no account")) },
                onError as (Throwable) -> Unit,
            )
            return Unit
        }
    }
}

/** The chain a Coinbase session is on, among AppKit's chains. */
fun Session.CoinbaseSession.toChain(chains: List<Modal.Model.Chain>) = chains.firstOrNull { it.chainReference == networkId }
