/*
 * Mutable result record; a default instance is a non-key frame with score zero, status FAS_Failed
 * and stage FAS_Stage_Passive.
 */
package com.solsato.enginelib.engine

data class FASResult(
    var isKeyFrame: Boolean = false,
    var stageScore: Float = 0f,
    var info: FASServiceInfo = FASServiceInfo(),
    var status: FASStatus = FASStatus.FAS_Failed,
    var stage: FASStage = FASStage.FAS_Stage_Passive
)
