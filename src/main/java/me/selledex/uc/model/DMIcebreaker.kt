package me.selledex.uc.model

/**
 * Icebreaker model with an emoji and a message
 */

data class DMIcebreaker (
    val emoji: String,
    val message: String,
)
