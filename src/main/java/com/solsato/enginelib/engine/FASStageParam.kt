/*
 * Mutable settings for one stage: a check flag, a frame count and a threshold, each zero by
 * default.
 */
package com.solsato.enginelib.engine

data class FASStageParam(
    var applyFas: Int = 0,     // 是否监测该阶段 1: 检测，0：不检测
    var frameNum: Int = 0,
    var threshold: Float = 0.toFloat()
)
