/*
 * Pairs an MRZDetectResult with a ProcTime; by default there are zero vertices.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class MRZDetectionReturn(var result: MRZDetectResult = MRZDetectResult(),
                              var procTime: ProcTime = ProcTime())
