/*
 * Pairs a possibly null user with VIP and online flags, compared by value as a data class.
 */
package me.selledex.uc.model

data class OnlineRecommendation(
    val user: User?,
    val isVIP: Boolean,
    val isOnline: Boolean
)
