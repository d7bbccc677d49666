/*
 * Response with a user id and two wallet addresses, all nullable.
 */
package me.selledex.uc.model

data class GetUserWalletResponse(
    val userId: String? = null,
    val walletAddress: String? = null,
    val particleWalletAddress: String? = null,
)
