/*
 * Recognises one particular wallet by an exact, case-sensitive match of its id against a fixed
 * constant.
 */
package com.valtatix.appkit.engine.coinbase

import com.valtatix.android.internal.common.modal.data.model.Wallet

const val COINBASE_WALLET_ID = "fd20dc426fb37566d803205b19bbc1d4096b248ac04548e3cfb6b3a38bd033aa"

fun Wallet.isCoinbaseWallet(): Boolean {
    return this.id == COINBASE_WALLET_ID
}
