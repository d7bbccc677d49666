/*
 * Pairs an eye status result with its ProcTime, both default-constructed when omitted.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class EyeStatusDetectReturn(
    var result: EyeStatusDetectResult = EyeStatusDetectResult(),
    var procTime : ProcTime = ProcTime()
)
