/*
 * Gson-mapped season aura state for a user, with two computed values: ranking progress as position
 * over total, and whole days left until seasonEndDate by the device clock.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.concurrent.TimeUnit

data class AuraSystem(
    @SerializedName("season")
    val season: Int,
    @SerializedName("tier")
    val tier: AuraTier,
    @SerializedName("rankingStatus")
    val rankingStatus: RankingStatus,
    @SerializedName("weeklyAura")
    val weeklyAura: Double,
    @SerializedName("visibilityBoost")
    val visibilityBoost: Double,
    @SerializedName("seasonEndDate")
    val seasonEndDate: Long,
    @SerializedName("currentRankings")
    val currentRankings: Rankings
) : Serializable {
    val rankingProgress: Float
        get() = if (currentRankings.total > 0) {
            currentRankings.position.toFloat() / currentRankings.total
        } else {
            0f
        }
    val remainingDays: Int
        get() {
            val currentTime = System.currentTimeMillis()
            val remainingMillis = seasonEndDate - currentTime
            // toDays truncates, so 36 hours left gives 1, and a past end date gives negative
            // millis that are clamped to 0.
            return TimeUnit.MILLISECONDS.toDays(remainingMillis).toInt().coerceAtLeast(0)
        }
    data class Rankings(
        @SerializedName("position")
        val position: Int,
        @SerializedName("total")
        val total: Int
    ) : Serializable
}
