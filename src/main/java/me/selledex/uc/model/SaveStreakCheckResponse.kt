/*
 * Holds one nullable flag saying whether a streak can be saved.
 */
package me.selledex.uc.model

/**
 * The flag stays null unless a value is given.
 */
data class SaveStreakCheckResponse(
    var canSaveStreak: Boolean? = null
)
