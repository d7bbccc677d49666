/*
 * Score and anti-spoofing status for one MiniFAS run, defaulting to zero and None.
 */
package com.solsato.enginelib.engine

data class MiniFASResult(
    var score: Float = 0f,
    var status: FaceAntiSpoofingStatus = FaceAntiSpoofingStatus.None
)
