package com.solsato.lib.model.network

/**
 * Close button style configuration
 */
data class CloseButtonStyleData(
    val contentColor: String,
    val contentOpacity: Float
)
