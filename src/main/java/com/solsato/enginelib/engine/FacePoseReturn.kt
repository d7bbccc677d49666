/*
 * Pairs a face pose result with its processing time, both defaulting to fresh instances.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class FacePoseReturn(
    var result : FacePoseResult = FacePoseResult(),
    var procTime : ProcTime = ProcTime()
)
