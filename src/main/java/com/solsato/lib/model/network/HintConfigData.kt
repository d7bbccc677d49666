/*
 * Immutable, non-null hint styling: corner radius, colors, opacity, text weight and size.
 */
package com.solsato.lib.model.network

data class HintConfigData(
    val cornerRadius: Int,
    val backgroundColor: String,
    val opacity: Float,
    val textColor: String,
    val textWeight: String,
    val fontSize: Int,
)
