package com.solsato.lib.model.network

/**
 * Button configuration data
 */
data class ButtonConfigData(
    val cornerRadius: Int,
    val backgroundColor: String,
    val backgroundOpacity: Float,
    val borderColor: String,
    val borderOpacity: Float,
    val borderWidth: Int,
    val textColor: String,
    val textWeight: String,
    val fontSize: Int,
    val disabledTextColor: String? = null,
    val disabledBackgroundColor: String? = null,
    val disabledBorderColor: String? = null
)
