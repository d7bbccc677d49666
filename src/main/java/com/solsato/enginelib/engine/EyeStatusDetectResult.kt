/*
 * Holds a detection score and eye status, defaulting to 0 and None.
 */
package com.solsato.enginelib.engine

data class EyeStatusDetectResult(
    var score: Float = 0f,
    var status: EyeStatus = EyeStatus.None
)
