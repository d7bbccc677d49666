/*
 * Lists the Aura tier perks and, for a given AuraTier, works out which perks are on and what value
 * label each one shows. Most perks depend on whether the matching tier field is non-null, and the
 * two frames depend only on the DIAMOND tier.
 */
package me.selledex.uc.model

import androidx.annotation.StringRes
import me.selledex.uc.R

/** The seven Aura tier perks. Availability & values come from [AuraTier]. */
enum class AuraBenefit {
    VISIBILITY_BOOST,
    DAILY_LIKES,
    FREE_DMS,
    FREE_SUPER_LIKES,
    XOXO_REWARDS,
    CARD_FRAME,
    AVATAR_FRAME;

    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            VISIBILITY_BOOST -> R.string.aura_benefit_visibility_boost
            DAILY_LIKES -> R.string.aura_benefit_daily_likes
            FREE_DMS -> R.string.aura_benefit_free_dms
            FREE_SUPER_LIKES -> R.string.aura_benefit_free_super_likes
            XOXO_REWARDS -> R.string.aura_benefit_xoxo_rewards
            CARD_FRAME -> R.string.aura_benefit_card_frame
            AVATAR_FRAME -> R.string.aura_benefit_avatar_frame
        }

    /**
     * The five value perks are active exactly when their tier field is non-null. The frames ignore
     * these fields entirely.
     */
    fun isActive(tier: AuraTier): Boolean = when (this) {
        VISIBILITY_BOOST -> tier.visibilityBoost != null
        DAILY_LIKES -> tier.bonusLikes != null
        FREE_DMS -> tier.freeDMs != null
        FREE_SUPER_LIKES -> tier.freeSuperLikes != null
        XOXO_REWARDS -> tier.xoxoBase != null
        CARD_FRAME, AVATAR_FRAME -> tier == AuraTier.DIAMOND
    }

    val isXOXO: Boolean get() = this == XOXO_REWARDS

    /**
     * Returns a string resource paired with the value as text, or null when the tier lacks that
     * value. The frames always give null, so callers must handle null even when a frame is active.
     */
    fun formattedValue(tier: AuraTier): Pair<Int, String>? = when (this) {
        // Converting to Double changes the text, so a whole-number boost of 2 shows as "2.0".
        VISIBILITY_BOOST -> tier.visibilityBoost?.toDouble()
            ?.let { R.string.aura_benefit_value_boost to it.toString() }
        DAILY_LIKES -> tier.bonusLikes?.let { R.string.aura_benefit_value_likes to it.toString() }
        FREE_DMS -> tier.freeDMs?.let { R.string.aura_benefit_value_dms to it.toString() }
        FREE_SUPER_LIKES -> tier.freeSuperLikes
            ?.let { R.string.aura_benefit_value_super_likes to it.toString() }
        XOXO_REWARDS -> tier.xoxoBase?.let { R.string.aura_benefit_value_xoxo to it.toString() }
        CARD_FRAME, AVATAR_FRAME -> null
    }

    companion object {
        /**
         * The filter keeps the enum's declaration order. For example, a non-DIAMOND tier with only
         * bonusLikes and xoxoBase set yields [DAILY_LIKES, XOXO_REWARDS].
         */
        fun activeBenefits(tier: AuraTier): List<AuraBenefit> =
            entries.filter { it.isActive(tier) }
    }
}
