/*
 * Maps each aura tier, read by Gson from lowercase JSON names, to its perks and its Android
 * display resources. Perk getters return null where a tier grants nothing, so callers must handle
 * absence rather than expect zero. Styling getters give resource ids for the icon, label, tag,
 * boost badge and progress bar, and lower tiers share common defaults.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

import me.selledex.uc.R

/**
 * No perk value decreases along declaration order, from NOVICE up to DIAMOND.
 */
enum class AuraTier {
    @SerializedName("novice")    NOVICE,
    @SerializedName("bronze")    BRONZE,
    @SerializedName("silver")    SILVER,
    @SerializedName("gold")      GOLD,
    @SerializedName("platinum")  PLATINUM,
    @SerializedName("diamond")   DIAMOND;

    /**
     * Multiplier form, so DIAMOND's 1.30 scales a value up by 30 percent, while NOVICE gets no
     * multiplier at all.
     */
    val visibilityBoost: Double? get() = when (this) {
        NOVICE   -> null
        BRONZE   -> 1.05
        SILVER   -> 1.10
        GOLD     -> 1.15
        PLATINUM -> 1.20
        DIAMOND  -> 1.30
    }

    val freeDMs: Int? get() = when (this) {
        NOVICE, BRONZE, SILVER -> null
        GOLD, PLATINUM         -> 2
        DIAMOND                -> 3
    }

    val freeSuperLikes: Int? get() = when (this) {
        NOVICE, BRONZE, SILVER, GOLD, PLATINUM -> null
        DIAMOND                                -> 2
    }

    val bonusLikes: Int? get() = when (this) {
        NOVICE, BRONZE -> null
        SILVER, GOLD   -> 10
        PLATINUM, DIAMOND -> 20
    }

    val xoxoBase: Int? get() = when (this) {
        NOVICE   -> null
        BRONZE   -> 200
        SILVER   -> 500
        GOLD     -> 1200
        PLATINUM -> 2500
        DIAMOND  -> 5000
    }

    /**
     * Only GOLD, PLATINUM and DIAMOND have their own icon; the three lowest tiers all reuse the
     * silver image.
     */
    val backgroundImageRes: Int get() = when (this) {
        GOLD                   -> R.drawable.aura_tier_icon_gold
        DIAMOND                -> R.drawable.aura_tier_icon_diamond
        PLATINUM               -> R.drawable.aura_tier_icon_platinum
        NOVICE, BRONZE, SILVER -> R.drawable.aura_tier_icon_silver
    }

    val tagDisplayNameRes: Int get() = when (this) {
        NOVICE   -> R.string.aura_tier_novice
        BRONZE   -> R.string.aura_tier_bronze
        SILVER   -> R.string.aura_tier_silver
        GOLD     -> R.string.aura_tier_gold
        PLATINUM -> R.string.aura_tier_platinum
        DIAMOND  -> R.string.aura_tier_diamond
    }

    /**
     * The else branch covers NOVICE, BRONZE and SILVER, so a newly added constant would silently
     * get the default color instead of a compile error.
     */
    val tagTextColorRes: Int get() = when (this) {
        GOLD     -> R.color.aura_tier_tag_gold
        PLATINUM -> R.color.aura_tier_tag_platinum
        DIAMOND  -> R.color.aura_tier_tag_diamond
        else     -> R.color.aura_tier_tag_default
    }

    /**
     * DIAMOND falls to the else branch here and shares the purple background with the lower tiers.
     */
    val boostBgColorRes: Int get() = when (this) {
        GOLD, PLATINUM -> R.color.aura_boost_bg_dark
        else           -> R.color.aura_rt_purple
    }

    val boostBorderColorRes: Int get() = when (this) {
        GOLD     -> R.color.aura_boost_border_gold
        PLATINUM -> R.color.aura_boost_border_platinum
        DIAMOND  -> R.color.aura_boost_border_diamond
        else     -> R.color.aura_progress_border
    }

    val boostTextColorRes: Int get() = when (this) {
        GOLD     -> R.color.aura_boost_text_gold
        PLATINUM -> R.color.aura_boost_text_platinum
        DIAMOND  -> R.color.aura_boost_text_diamond
        else     -> R.color.aura_text_green
    }

    /**
     * Gives two color ids for most tiers but three for DIAMOND, so consumers must accept a list of
     * variable length.
     */
    val progressBarColorRes: List<Int> get() = when (this) {
        NOVICE, BRONZE, SILVER -> listOf(R.color.aura_progress_blue, R.color.aura_progress_teal)
        GOLD                   -> listOf(R.color.aura_progress_white, R.color.aura_progress_orange)
        PLATINUM               -> listOf(R.color.aura_progress_light_blue, R.color.aura_progress_med_blue)
        DIAMOND                -> listOf(R.color.aura_progress_teal, R.color.aura_progress_blue, R.color.aura_progress_purple)
    }
}
