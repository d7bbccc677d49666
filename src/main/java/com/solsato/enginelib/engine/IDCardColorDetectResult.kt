/*
 * Pairs a color score with its status: Color, Gray or None.
 */
package com.solsato.enginelib.engine

data class IDCardColorDetectResult(val score : Float = 0.0f,
                                   var status : IDCardColorDetectStatus = IDCardColorDetectStatus.None
)
