/*
 * Bundles a color detection result with its processing time, each built from its default
 * constructor.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class IDCardColorDetectReturn(val result : IDCardColorDetectResult = IDCardColorDetectResult(),
                                   var procTime : ProcTime = ProcTime())
