package com.zendetor.api.infrastructure.db.table

/**
 * A token of the wallet's list on one chain, with the wallet's balance of it (in the token's
 * smallest unit) and its price in USD when known.
 */
data class TokenInfoJoinSplTokenRates(
    val address: String,
    val symbol: String,
    val name: String?,
    val decimals: Int,
    val logoURI: String?,
    val amount: String,
    val price: Double?
)
