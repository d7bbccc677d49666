/*
 * Non-null result button styling: background, border and text colors for enabled and disabled
 * states, plus opacities, border width and font settings.
 */
package com.solsato.lib.model.network

data class ResultButtonStyleData(
    val cornerRadius: Int,
    val backgroundColor: String,
    val disabledBackgroundColor: String,
    val backgroundOpacity: Float,
    val borderColor: String,
    val disabledBorderColor: String,
    val borderOpacity: Float,
    val borderWidth: Int,
    val textColor: String,
    val disabledTextColor: String,
    val textWeight: String,
    val fontSize: Int
)
