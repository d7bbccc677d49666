/*
 * String and Currency helpers that clean price text before it is parsed or displayed.
 */
package me.selledex.uc.manager

import android.icu.util.Currency

/**
 * Keeps digits, plus commas and periods anywhere except index 0, e.g. "US$1,234.56" becomes
 * "1,234.56" and ".5" becomes "5".
 */
fun String.removeFormat(): String =
  filterIndexed { index, c -> c.isDigit() || (c == ',' && index != 0) || (c == '.' && index != 0) }


/**
 * Keeps digits only, so "1,234.56" becomes "123456".
 */
fun String.removeAllFormat(): String =
  filterIndexed { _, c -> c.isDigit() }

fun Currency.getCurrencySymbol(): String {
  return symbol.filter { char -> char.isDigit() || !char.isLetter() } // drops letters, e.g. "US$" becomes "$"
}
