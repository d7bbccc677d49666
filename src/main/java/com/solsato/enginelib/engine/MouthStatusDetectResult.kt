/*
 * Mutable detection outcome that defaults to score zero and status None.
 */
package com.solsato.enginelib.engine

data class MouthStatusDetectResult(var score: Float = 0.0f, var status: MouthStatus = MouthStatus.None)
