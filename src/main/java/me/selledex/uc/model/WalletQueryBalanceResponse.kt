/*
 * Holds a chain's balances and total from a wallet balance query, all optional.
 */
package me.selledex.uc.model

data class WalletQueryBalanceResponse(
    val chain: String? = null,
    val balances: List<Balance>? = null,
    val total: Total? = null
)
