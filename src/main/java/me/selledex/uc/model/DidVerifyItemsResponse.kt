/*
 * Pairs an overall score with a list of verification items, both nullable.
 */
package me.selledex.uc.model

data class DidVerifyItemsResponse(
    val totalScore: Int? = null,
    val items: List<DidVerifyItem>? = null
)
