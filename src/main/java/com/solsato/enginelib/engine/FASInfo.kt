/*
 * Holds one anti-spoofing result, starting at the FrameNotEnough status.
 */
package com.solsato.enginelib.engine

/**
 * The generated equals compares the two FloatArray fields by reference, not by their contents.
 */
data class FASInfo(
    var status: FaceAntiSpoofingStatus = FaceAntiSpoofingStatus.FrameNotEnough,
    var classNum: Int = 0,
        var score: FloatArray = FloatArray(20),  /* Liveness score.*/
        var accumulateScore: FloatArray = FloatArray(20), /* Accumulative score */
        var depthScore: Float = 0.0f
)
