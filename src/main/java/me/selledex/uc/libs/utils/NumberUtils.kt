/*
 * Formats amounts with thousands separators and colors their fractional part; the string from
 * formatAmountWithCommas can be passed to setDecimalColor.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import me.selledex.uc.R

/**
 * With decimalPlaces 2 the pattern is #,###.##, so 1234.5 gives 1,234.5 because # drops trailing
 * zeros. Symbols follow the default locale.
 */
fun formatAmountWithCommas(amount: Double, decimalPlaces: Int): String {
    val formatPattern = if (decimalPlaces > 0) "#,###.${"#".repeat(decimalPlaces)}" else "#,###"
    val decimalFormat = DecimalFormat(formatPattern)
    return decimalFormat.format(amount)
}

/**
 * Colors from the default locale's decimal separator to the end; for 1,234.56 the span covers .56 (indices 5 to 8). No
 * span is added when there is no point, e.g. 1,234.
 */
fun setDecimalColor(formattedString: String, context: Context): SpannableString {
    val spannable = SpannableString(formattedString)
    val decimalPointIndex = formattedString.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)

    if (decimalPointIndex != -1) {
        val colorPrimary = ContextCompat.getColor(context, R.color.secondaryTextColor)
        spannable.setSpan(
            ForegroundColorSpan(colorPrimary),
            decimalPointIndex,
            formattedString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannable
}
