/*
 * Wraps a nullable list of transaction status entries.
 */
package me.selledex.uc.model

data class TransactionHistoryResponse (
    var transactions: List<TransactionStatus>? = null
)
