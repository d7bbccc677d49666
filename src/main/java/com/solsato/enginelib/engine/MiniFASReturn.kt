/*
 * Pairs a MiniFAS result with its processing time, both default-constructed.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class MiniFASReturn(
    var result: MiniFASResult = MiniFASResult(),
    var procTime: ProcTime = ProcTime(),
)
