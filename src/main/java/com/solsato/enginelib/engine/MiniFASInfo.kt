/*
 * Holds a mutable anti-spoofing status and score, starting at FrameNotEnough and zero.
 */
package com.solsato.enginelib.engine

data class MiniFASInfo(
    var status: FaceAntiSpoofingStatus = FaceAntiSpoofingStatus.FrameNotEnough,
    var score: Float = 0.0f
)
