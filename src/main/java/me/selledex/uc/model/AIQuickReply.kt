/*
 * Immutable result holding a success flag, text, nullable error details and nullable quick
 * replies.
 */
package me.selledex.uc.model

data class AIQuickReply(
    val success: Boolean,
    val text: String,
    val errorType: String?,
    val errorMessage: String?,
    val quickReplies: List<QuickReply>?
)
