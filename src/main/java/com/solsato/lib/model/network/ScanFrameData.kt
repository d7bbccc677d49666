/*
 * Carries a frame's color, opacity and border width, all required.
 */
package com.solsato.lib.model.network

data class ScanFrameData(
    val color: String,
    val opacity: Float,
    val borderWidth: Int
)
