/*
 * Bundles an anti-spoofing result with its processing time, both defaulted.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class FaceAntiSpoofingReturn(
    var result: FaceAntiSpoofingResult = FaceAntiSpoofingResult(),
    var procTime: ProcTime = ProcTime(),
)
