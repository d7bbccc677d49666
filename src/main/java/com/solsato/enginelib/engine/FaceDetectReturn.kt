/*
 * Pairs a face detection result with its processing time, both defaulted.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class FaceDetectReturn(
    var result: FaceDetectResult = FaceDetectResult(),
    var procTime: ProcTime = ProcTime(),
)
