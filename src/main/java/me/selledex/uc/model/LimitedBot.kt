/*
 * Wraps one botId string in a data class, so instances with equal botId compare equal.
 */
package me.selledex.uc.model

data class LimitedBot(
    val botId: String
)
