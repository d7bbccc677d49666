/*
 * Mutable pair of an eye status and score, defaulting to Closed with score zero.
 */
package com.solsato.enginelib.engine

data class EyeInfo (
    var status: EyeStatus = EyeStatus.Closed,
    var score: Float = 0f
)
