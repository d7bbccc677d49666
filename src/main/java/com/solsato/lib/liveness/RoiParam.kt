/*
 * Data class holding two float ratios and a float-pair offset, all defaulted.
 */
package com.solsato.lib.liveness

data class RoiParam(
    val ratio: Float = 1.3f,

    val widthRatio: Float = 0.7f,

    val offsetDp: Pair<Float, Float> = 0f to 0f
)
