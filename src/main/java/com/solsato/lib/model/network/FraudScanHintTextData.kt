/*
 * Same fields as FraudScanHintText, without defaults or JSON names; only width and height accept
 * null, so every other value must be supplied.
 */
package com.solsato.lib.model.network

data class FraudScanHintTextData(
    val backgroundColor: String,
    val backgroundOpacity: Float,
    val cornerRadius: Int,
    val width: String?,
    val height: String?,
    val textColor: String,
    val textWeight: String,
    val fontSize: Int,
    val leftText: String,
    val rightText: String,
    val upText: String,
    val downText: String
)
