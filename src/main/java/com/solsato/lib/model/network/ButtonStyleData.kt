package com.solsato.lib.model.network

/**
 * Button style data
 */
data class ButtonStyleData(
    val contentColor: String,
    val contentOpacity: Float,
    val backgroundColor: String,
    val backgroundOpacity: Float
)
