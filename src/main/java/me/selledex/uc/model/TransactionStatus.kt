/*
 * Holds one transaction's wallet address, hash, amount, type, status, denom and date as nullable
 * strings.
 */
package me.selledex.uc.model

data class TransactionStatus (
    var walletAddress: String? = null,
    var txHash: String? = null,
    var amount: String? = null,
    var txType: String? = null,
    var status: String? = null,
    var denom: String? = null,
    var txDate: String? = null
)
