/*
 * Bundles mutable debug state: a list of three default EngineDebugInfo entries, UI, stage and
 * setting parameters, a face region and a string, all defaulted so a no-argument instance is
 * complete.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeRectFloat
import com.solsato.enginelib.model.EngineDebugInfo
import com.solsato.enginelib.model.ServiceUIParams

data class FASDebugInfo (
    var debugInfo: List<EngineDebugInfo> = List(3){EngineDebugInfo()},
    var uiParams: ServiceUIParams = ServiceUIParams(),
    var params: FASParams = FASParams(),
    var faceROI: AuthmeRectFloat = AuthmeRectFloat(),
    var settings: FASStageSetting = FASStageSetting(),
    var value: String = ""
)
