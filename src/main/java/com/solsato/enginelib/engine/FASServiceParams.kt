/*
 * Mutable set of tuning values for the face check. Every number defaults to zero and faceROI to an
 * empty RectF, so callers must set each value they rely on.
 */
package com.solsato.enginelib.engine

import android.graphics.RectF

data class FASServiceParams(
    var faceDetectTh: Float = 0.0F,
    var maskTh: Float = 0.0F,
    var eyeTh: Float = 0.0F,
    var mouthTh: Float = 0.0F,
    var FASTh: Float = 0.0F,
    var miniFASTh: Float = 0.0F,
    var AccumulativeNum: Int = 0,
    var timeoutSec: Int = 0,
    var fasTimeoutSec: Int = 0,
    var faceROI: RectF = RectF(),
    var notAtCenterTh: Float = 0.0F,
    var faceTooSmallTh: Float = 0.0F,
    var faceTooLargeTh: Float = 0.0F,
)
