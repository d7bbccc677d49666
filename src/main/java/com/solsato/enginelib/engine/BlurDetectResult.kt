/*
 * Pairs a sharpness score with its status, which stays None until BlurDetection labels it.
 */
package com.solsato.enginelib.engine

data class BlurDetectResult(
    var score : Float = 0.0f,
    var status : BlurDetectStatus = BlurDetectStatus.None
    )
