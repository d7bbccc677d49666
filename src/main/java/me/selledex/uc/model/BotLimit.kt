/*
 * Pairs a limit flag with a switch count; both shared presets use 3 and differ only in isLimit.
 */
package me.selledex.uc.model

data class BotLimit(
    val isLimit: Boolean,
    val switchAITimes: Int,
) {
    companion object {
        val limited = BotLimit(true, 3)
        val unlimited = BotLimit(false, 3)
    }
}
