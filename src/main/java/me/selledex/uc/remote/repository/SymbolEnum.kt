/*
 * Lists currency symbols, each with a stored value and display text.
 */
package me.selledex.uc.remote.repository

enum class SymbolEnum(val value: String, val displayValue: String) {
    USDT("usdt", "USDT")
}
