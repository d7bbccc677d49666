/*
 * Bundles one result: an integer iIsKeyFrame, info, statistics, stage and status. These default to
 * fresh objects, None and Undefined.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudServiceResult(
    var iIsKeyFrame: Int = 0,
    var info: IDCardAntiFraudServiceInfo = IDCardAntiFraudServiceInfo(),
    var statistics: IDCardAntiFraudServiceStatistics = IDCardAntiFraudServiceStatistics(),
    var stage: IDCardAntiFraudServiceStage = IDCardAntiFraudServiceStage.None,
    var status: IDCardAntiFraudServiceStatus = IDCardAntiFraudServiceStatus.Undefined
)
