/*
 * Tunable thresholds for the passport checks: reflective mask and trigger, blur, and position
 * match.
 */
package com.solsato.enginelib.engine

data class PassportServiceParams(
    var reflectiveMaskTh: Float = 0f,
    var reflectiveTriggerTh: Float = 0f,
    var blurTh: Float = 0f,
    var positionMatchTh: Float = 0f
)
