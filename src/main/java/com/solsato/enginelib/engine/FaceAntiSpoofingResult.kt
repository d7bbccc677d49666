/*
 * Holds per-frame and accumulated score arrays, each sized 20 by default, plus a depth score and a
 * status.
 */
package com.solsato.enginelib.engine

data class FaceAntiSpoofingResult(
    var score: FloatArray = FloatArray(20),
    var accumulateScore: FloatArray = FloatArray(20),
    var depthScore: Float = 0f,
    var status: FaceAntiSpoofingStatus = FaceAntiSpoofingStatus.None,
)
