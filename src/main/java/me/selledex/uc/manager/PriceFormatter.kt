package me.selledex.uc.manager

import android.icu.util.Currency

object PriceFormatter {

    /**
     * For example, a symbol "US$" becomes "$".
     */
    fun stripCurrencyLetters(currency: Currency): String {
        // Remove letters that are not digits (symbols like $ or € are kept)
        return currency.symbol.filterNot { it.isLetter() && !it.isDigit() }
    }
    /**
     * A comma or dot at index 0 is dropped, so ".5" gives "5".
     */
    fun extractNumericAmount(raw: String): String {
        // Keep only digits, plus commas and dots not at the start (e.g. "has fee1,200.50 BTC" -> "1,200.50")
        return raw.filterIndexed { index, c ->
            c.isDigit() || (c == ',' && index != 0) || (c == '.' && index != 0)
        }
    }
}
