/*
 * Threshold passed to native mouth detection, 0.5 by default.
 */
package com.solsato.enginelib.engine

data class MouthStatusDetectionParams(
        var th: Float = 0.5f
)
