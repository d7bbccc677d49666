/*
 * Pairs a LaserTagResult with a ProcTime; a disabled detect returns these defaults.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class LaserTagReturn(var result: LaserTagResult = LaserTagResult(),
                        var procTime: ProcTime = ProcTime())
