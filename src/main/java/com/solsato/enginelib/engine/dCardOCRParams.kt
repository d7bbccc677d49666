/*
 * Holds the card OCR engine's tunable thresholds as mutable floats, each of which defaults to
 * zero.
 */
package com.solsato.enginelib.engine

data class dCardOCRParams(
    var cardClassifyTh:     Float = 0f,
    var reflectiveMaskTh:   Float = 0f,
    var reflectiveTriggerTh:Float = 0f,
    var idCardColorTh:      Float = 0f,
    var blurTh:             Float = 0f,
    var cardMatchTh: Float = 0f,
)
