/*
 * Holds a scan frame's display settings, with every value required and non-null.
 */
package com.solsato.lib.model.network

data class ScanFrameConfigData(
    val isEnabled: Boolean,
    val style: String,
    val width: Int,
    val opacity: Float,
    val undetectedColor: String,
    val detectedColor: String,
    val detectedWidth: Int
)
