/*
 * Groups mutable debug state for the ID card anti-fraud stage: engine debug entries, UI and stage
 * parameters, two regions and a text value.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeQuadrilateral
import com.solsato.enginelib.model.AuthmeRectFloat
import com.solsato.enginelib.model.EngineDebugInfo
import com.solsato.enginelib.model.ServiceUIParams

data class IDCardAntiFraudDebugInfo(
    var debugInfo: MutableList<EngineDebugInfo> = MutableList(4) { EngineDebugInfo() },
    var uiParams: ServiceUIParams = ServiceUIParams(),
    var params: IDCardAntiFraudParams = IDCardAntiFraudParams(),
    var settings: IDCardAntiFraudStageSetting = IDCardAntiFraudStageSetting(),
    var analysisRoi: AuthmeRectFloat = AuthmeRectFloat(),
    var cardMatchRoi: AuthmeQuadrilateral = AuthmeQuadrilateral(),
    var value: String = ""
)
