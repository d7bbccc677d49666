/*
 * Holds mutable detection thresholds, count limits, a frame number and a timeout in seconds for
 * the anti-fraud service. Every value defaults to zero.
 */
package com.solsato.enginelib.engine

/**
 * As a data class with all defaults, a no-argument instance is valid, and copy can change single
 * fields.
 */
data class IDCardAntiFraudServiceParams(
    var cardClassifyTh: Float = 0.0f,
    var laserTagDetectTh: Float = 0.0f,
    var taiwanHoleDetectTh: Float = 0.0f,
    var metalTagDetectTh: Float = 0.0f,
    var imageReflectiveTh: Float = 0.0f,
    var imageBlurTh: Float = 0.0f,
    var idCardColorTh: Float = 0.0f,
    var timeoutSec: Int = 0,
    var hasLaserTagCountTh: Int = 0,
    var noLaserTagCountTh: Int = 0,
    var taiwanHoleCountTh: Int = 0,
    var validMetalTagCountTh: Int = 0,
    var cardMatchFrameNum: Int = 0,
    var cardMatchTh: Float = 0.0f,
    var cardDeformationTh: Float = 0.0f,
    var imageReflectiveTriggerTh: Float = 0.0f,
    var imageThicknessTh: Float = 0.0f,
)
