/*
 * Mutable holder of a transaction's hash, type, amount and status, all nullable strings.
 */
package me.selledex.uc.model

data class SocketTransactionStatus(
    var txHash: String? = null,
    var type: String? = null,
    var amount: String? = null,
    var status: String? = null
)
