/*
 * Pairs a FASServiceResult with the face RectF and frame rate in one mutable value.
 */
package com.solsato.enginelib.report

import android.graphics.RectF
import com.solsato.enginelib.engine.FASServiceResult

data class FASServiceReport(
    var result: FASServiceResult = FASServiceResult(),
    var faceROI: RectF = RectF(),
    var fps: Float = 0f,
)
