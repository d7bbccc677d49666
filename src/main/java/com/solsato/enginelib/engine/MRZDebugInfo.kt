/*
 * Holds mutable debug output for one MRZ engine pass, with all fields defaulted so an empty
 * instance needs no arguments.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeQuadrilateral
import com.solsato.enginelib.model.EngineDebugInfo
import com.solsato.enginelib.model.ServiceUIParams

data class MRZDebugInfo(
    var debugInfo: List<EngineDebugInfo> = List(5) {
        /**
         * The lambda runs once per index, so the five slots hold separate objects, not one shared
         * instance.
         */
        EngineDebugInfo()
    },
    var uiParams: ServiceUIParams = ServiceUIParams(),
    var params: MRZParams = MRZParams(),
    var matchRoi: AuthmeQuadrilateral = AuthmeQuadrilateral(),
    var value: String = ""
)
