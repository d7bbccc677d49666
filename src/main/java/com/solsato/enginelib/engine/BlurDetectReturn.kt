/*
 * Bundles a blur result with processing time; BlurDetection returns all defaults when enable() is
 * false.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class BlurDetectReturn(
    var result: BlurDetectResult = BlurDetectResult(),
    var procTime: ProcTime = ProcTime()
    )
