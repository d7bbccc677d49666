/*
 * Maps each adult-topic option to its server string, a string resource, and whether it counts as
 * on. Companion lookups resolve an ordinal or a server string back to an option and fall back to
 * NEUTRAL_ON_NSFW when nothing matches.
 */
package me.selledex.uc.model

import me.selledex.uc.R

/**
 * Options for how the user treats adult topics
 */
enum class SafeModeCode(val value: String, val stringId: Int, val isOn: Boolean)
{
    PERVERT_MODE("pervertMode", R.string.adult_topic_option_horny, false),
    ACCEPTS_MILD_NSFW("acceptsMildNSFW", R.string.adult_topic_option_a_litttle_horny, false),
    STRICTLY_NO_NSFW("strictlyNoNSFW", R.string.adult_topic_option_no_horny, true),
    NEUTRAL_ON_NSFW("neutralOnNSFW", R.string.adult_topic_option_not_reveal, true);

    companion object {
        fun fromOrdinalOrDefault(ordinal: Int): SafeModeCode {
            // An out-of-range ordinal, such as -1 or 4, yields NEUTRAL_ON_NSFW.
            return SafeModeCode.values().getOrNull(ordinal) ?: SafeModeCode.NEUTRAL_ON_NSFW
        }

        fun getIndexByValue(value: String): Int {
            return (valueMap[value] ?: SafeModeCode.NEUTRAL_ON_NSFW).ordinal
        }

        fun getStringIdByValue(value: String): Int? {
            // Unlike getIndexByValue, an unknown string gives null here rather than the default.
            return valueMap[value]?.stringId
        }

        /**
         * Keyed by value, so a lookup only matches an exact, case-sensitive string.
         */
        private val valueMap = SafeModeCode.values().associateBy { it.value }
    }
}
