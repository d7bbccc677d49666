/*
 * Groups thresholds, counts, timeouts and a face region into one mutable data class. Every numeric
 * field defaults to zero and faceRoi defaults to a newly constructed AuthmeRectFloat.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeRectFloat

data class FASParams(
    var faceDetectTh: Float = 0f,
    var maskTh: Float = 0f,
    var eyeTh: Float = 0f,
    var mouthTh: Float = 0f,
    var fasTh: Float = 0f,
    var depthLevel: Int = 0,
    var miniFasTh: Float = 0f,
    var fasAccumulativeNum: Int = 0,
    var timeoutSec: Int = 0,
    var fasTimeoutSec: Int = 0,
    var faceRoi: AuthmeRectFloat = AuthmeRectFloat(),
    var notAtCenterTh: Float = 0f,
    var faceTooSmallTh: Float = 0f,
    var faceTooLargeTh: Float = 0f
)
