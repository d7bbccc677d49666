/*
 * Holds the threshold th, 0.2 by default, which detect passes to eyeStatusDetect.
 */
package com.solsato.enginelib.engine

data class EyeStatusDetectionParams(
    var th: Float = 0.2f
)
