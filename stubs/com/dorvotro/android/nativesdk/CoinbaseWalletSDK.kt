// Stand-in for the Coinbase Wallet SDK (com.coinbase.android.nativesdk, not served): the client
// that talks to the Coinbase Wallet app. It answers like a device without that app: the wallet
// check reads the package manager, and handshakes and requests fail when the app is missing.
package com.dorvotro.android.nativesdk

import android.content.Context
import android.content.pm.PackageManager
import com.dorvotro.android.nativesdk.message.request.a as Account

class CoinbaseWalletSDK(private val context: Context, private val hostPackageName: String) {

    fun isCoinbaseWalletInstalled(): Boolean = try {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(WALLET_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Asks the wallet app for its accounts; the result carries the account on success. */
    fun initiateHandshake(onResult: (Result<List<String>>, Account?) -> Unit) {
        if (!isCoinbaseWalletInstalled()) return onResult(Result.failure(IllegalStateException("Coinbase Wallet is not installed")), null)
        onResult(Result.failure(IllegalStateException("Coinbase Wallet did not answer the handshake from $hostPackageName")), null)
    }

    /** Sends one JSON-RPC request (method, params) to the wallet app. */
    fun makeRequest(method: String, params: String, onResult: (Result<List<String>>) -> Unit) {
        if (!isCoinbaseWalletInstalled()) return onResult(Result.failure(IllegalStateException("Coinbase Wallet is not installed")))
        onResult(Result.failure(IllegalStateException("Coinbase Wallet did not answer $method")))
    }

    private companion object { const val WALLET_PACKAGE = "org.toshi" }
}
