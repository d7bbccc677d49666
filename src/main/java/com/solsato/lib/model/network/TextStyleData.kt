/*
 * Holds text styling: color, weight and size, with optional direction and text.
 */
package com.solsato.lib.model.network

data class TextStyleData(
    val textColor: String,
    val textWeight: String,
    val fontSize: Int,
    val direction: String? = null,
    val text: String? = null
)
