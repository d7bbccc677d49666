/*
 * Per-stage settings whose three fields all default to zero.
 */
package com.solsato.enginelib.engine

data class FASServiceStageParams(
    var applyFAS: Int = 0,
    var frameNum: Int = 0,
    var threshold: Float = 0.0F,
)
