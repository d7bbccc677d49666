/*
 * Holds a nullable symbol, amount and decimal for one token list row.
 */
package me.selledex.uc.model

data class TokenListItemData(
    val symbol: String? = null,
    val amount: Double? = null,
    val decimal: Int? = null
)
