/*
 * Resolves a fixed set of color resources from a Context once, when the object is built, so
 * callers read plain color ints and pairs instead of querying resources each time.
 */
package me.selledex.uc.libs.extension

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import me.selledex.uc.R

/**
 * As a data class, equality and hashCode compare only the context, because the colors are body
 * properties, not constructor ones.
 */
data class ColorsProvider(val context: Context) {
    val safeModeColor = ContextCompat.getColor(context, R.color.safe_mode_text_color)
    val nationalityColor = ContextCompat.getColor(context, R.color.nationality_text_color)
    /**
     * Each pair is start to end color; the last two entries pair a color with itself.
     */
    val interestColorSequences = listOf(
        ContextCompat.getColor(context, R.color.interest_color_1_start) to ContextCompat.getColor(context, R.color.interest_color_1_end),
        ContextCompat.getColor(context, R.color.interest_color_2_start) to ContextCompat.getColor(context, R.color.interest_color_2_end),
        ContextCompat.getColor(context, R.color.interest_color_3_start) to ContextCompat.getColor(context, R.color.interest_color_3_end),
        ContextCompat.getColor(context, R.color.interest_color_4) to ContextCompat.getColor(context, R.color.interest_color_4),
        ContextCompat.getColor(context, R.color.interest_color_5) to ContextCompat.getColor(context, R.color.interest_color_5),
    )
    val gradientColors = ContextCompat.getColor(context, R.color.gradient_start_color) to ContextCompat.getColor(context, R.color.gradient_end_color)
    /**
     * Kept nullable to match the nullable return of ContextCompat.getColorStateList.
     */
    val defaultBackgroundColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.default_background_color)
}
