/*
 * Holds a mutable mouth status and score, starting at Closed and zero.
 */
package com.solsato.enginelib.engine

data class MouthInfo(
    var status: MouthStatus = MouthStatus.Closed,
    var score: Float = 0.0f
)
