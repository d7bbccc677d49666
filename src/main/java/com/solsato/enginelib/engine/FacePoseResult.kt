/*
 * Wraps a single face pose status, which starts as None by default.
 */
package com.solsato.enginelib.engine

data class FacePoseResult(
    var status: FacePoseStatus = FacePoseStatus.None
)
