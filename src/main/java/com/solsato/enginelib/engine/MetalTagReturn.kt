/*
 * A single metal tag result from the non-model detector, plus its timing.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class MetalTagReturn(
    var result: MetalTagResult = MetalTagResult(),
    var procTime: ProcTime = ProcTime(),
){
}
