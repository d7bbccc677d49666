/*
 * Bundles what the ID card anti-fraud check reports for one frame.
 */
package com.solsato.enginelib.engine

/**
 * Defaults describe a non-key frame in the frontal stage with passing status.
 */
data class IDCardAntiFraudResult(
    var isKeyFrame: Boolean = false,
    var info: IDCardAntiFraudInfo = IDCardAntiFraudInfo(),
    var statistics: IDCardAntiFraudStatistics = IDCardAntiFraudStatistics(),
    var stage: IDCardAntiFraudStage = IDCardAntiFraudStage.Frontal,
    var status: IDCardAntiFraudStatus = IDCardAntiFraudStatus.IDCardFraud_Pass
)
