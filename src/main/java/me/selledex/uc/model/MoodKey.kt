/*
 * Fixes the set of moods, tying each server string to an emoji and labels in three languages.
 * fromServerValue maps server data back and returns null for an unknown string.
 */
package me.selledex.uc.model

import java.util.Locale

enum class MoodKey(
    val serverValue: String,
    val emoji: String,
    private val labelEn: String,
    private val labelJa: String,
    private val labelZhTw: String,
) {
    CUDDLE("cuddle", "🥺", "Need a hug", "ハグして", "想抱抱"),
    SAD("sad", "😢", "Sad", "悲しい", "難過"),
    CHAOTIC("chaotic", "🤪", "Going crazy", "ぶっ飛んでる", "發瘋中"),
    HAPPY("happy", "😄", "Happy", "ハッピー", "開心"),
    ANGRY("angry", "😤", "Angry", "怒っている", "生氣"),
    SPICY("spicy", "🥵", "Feeling spicy", "ムラムラ", "燥熱中");

    val labelResName: String
        get() = "mood_label_$serverValue"

    fun localizedLabel(locale: Locale = Locale.getDefault()): String {
        val lang = locale.language.lowercase(Locale.ROOT)
        val country = locale.country.uppercase(Locale.ROOT)
        return when {
            // Traditional Chinese is chosen only for zh with region TW, HK or MO; zh with CN or no
            // region falls to English, as does every other language.
            lang == "zh" && (country == "TW" || country == "HK" || country == "MO") -> labelZhTw
            lang == "ja" -> labelJa
            else -> labelEn
        }
    }

    companion object {
        fun fromServerValue(value: String): MoodKey? = entries.firstOrNull { it.serverValue == value }
    }
}
