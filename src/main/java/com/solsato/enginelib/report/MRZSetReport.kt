/*
 * Bundles one frame's MRZ output into a mutable data class: card position points, detection and
 * recognition results, the TD3 field, per-stage timings and fps, all defaulting to empty or zero.
 */
package com.solsato.enginelib.report

import com.solsato.enginelib.engine.MRZDetectResult
import com.solsato.enginelib.engine.MRZField
import com.solsato.enginelib.engine.MRZRecognitionResult

data class MRZSetReport(
    // card position
    var cardPosition: PointsFloat = PointsFloat(),
    // MRZ Detect
    var mrzDetect: MRZDetectResult = MRZDetectResult(),
    // MRZ Recognition
    var mrzRecognition: MRZRecognitionResult = MRZRecognitionResult(),
    // TD3
    var td3: MRZField = MRZField(),
    // performance
    var performances: MutableList<PerformanceReport> = mutableListOf(),
    // fps
    var fps: Float = 0f
)
