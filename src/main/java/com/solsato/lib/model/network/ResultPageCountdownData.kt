/*
 * Mutable, non-null countdown styling; every field must be supplied at construction.
 */
package com.solsato.lib.model.network

data class ResultPageCountdownData(
    var textColor: String,
    var textWeight: String,
    var fontSize: Int,
    var timeTextColor: String,
    var timeTextWeight: String,
    var timeFontSize: Int,
    var isEnabled: Boolean
)
