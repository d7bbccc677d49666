/*
 * Holds a mutable stage count and a stage list that defaults to eight Frontal entries.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudStageSetting (
    var stageNum: Int = 0,
    var stages: List<IDCardAntiFraudStage> = List(8){IDCardAntiFraudStage.Frontal}
)
