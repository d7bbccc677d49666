/*
 * Pairs an MRZ recognition result with its processing time, both default-constructed.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class MRZRecognitionReturn(
    var result: MRZRecognitionResult = MRZRecognitionResult(),
    var procTime: ProcTime = ProcTime(),
) {
}
