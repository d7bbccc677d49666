/*
 * A stage count plus three parallel eight-slot lists: stages defaulting to passive, boolean flags
 * defaulting to false, and parameters.
 */
package com.solsato.enginelib.engine

data class FASStageSetting (
    var stageNum: Int = 0,
    var stages: List<FASStage> = MutableList(8) { FASStage.FAS_Stage_Passive },
    var isSettingParams: MutableList<Boolean> = MutableList(8) { false },
    var params: MutableList<FASStageParam> = MutableList(8) { FASStageParam() }
)
