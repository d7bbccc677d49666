/*
 * Carries the outcome of a Taiwan hole check, defaulting to None.
 */
package com.solsato.enginelib.engine

data class TaiwanHoleResult(
    var status: TaiwanHoleStatus = TaiwanHoleStatus.None
)
