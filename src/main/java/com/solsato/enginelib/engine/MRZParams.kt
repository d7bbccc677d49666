/*
 * Groups five mutable float thresholds, each starting at 0.0f until a caller assigns it.
 */
package com.solsato.enginelib.engine

data class MRZParams(
    var imageReflectiveMaskTh: Float = 0.0f,
    var imageReflectiveTriggerTh: Float = 0.0f,
    var imageBlurTh: Float = 0.0f,
    var positionMatchTh: Float = 0.0f,
    var cardClassificationTh: Float = 0.0f
)
