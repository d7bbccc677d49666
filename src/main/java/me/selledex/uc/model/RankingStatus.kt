/*
 * Models a ranking outcome that Gson reads from lowercase JSON names, and maps each outcome to a
 * display string resource, an icon color resource and an up-or-down flag.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName
import me.selledex.uc.R

enum class RankingStatus {
    @SerializedName("upgraded")
    UPGRADED,
    @SerializedName("maintained")
    MAINTAINED,
    @SerializedName("demoted")
    DEMOTED;

    fun getDisplayTextRes(): Int {
        return when (this) {
            UPGRADED -> R.string.aura_rank_promote
            MAINTAINED -> R.string.aura_rank_safe
            DEMOTED -> R.string.aura_rank_demote
        }
    }

    fun getIconColorRes(): Int {
        return when (this) {
            UPGRADED -> R.color.aura_text_green
            MAINTAINED -> R.color.aura_text_gray
            DEMOTED -> R.color.aura_red
        }
    }

    /**
     * MAINTAINED counts as up, so only DEMOTED returns false.
     */
    fun isUpDirection(): Boolean {
        return this != DEMOTED
    }
}
