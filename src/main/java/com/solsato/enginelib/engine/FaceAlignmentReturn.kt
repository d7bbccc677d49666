/*
 * Pairs a face alignment result with its processing time, both defaulted.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class FaceAlignmentReturn(
    var result: FaceAlignmentResult = FaceAlignmentResult(),
    var procTime: ProcTime = ProcTime(),
)
