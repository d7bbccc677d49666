/*
 * Wraps a mouth detection result with its processing time.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class MouthStatusDetectReturn(var result: MouthStatusDetectResult = MouthStatusDetectResult(), var procTime: ProcTime = ProcTime())
