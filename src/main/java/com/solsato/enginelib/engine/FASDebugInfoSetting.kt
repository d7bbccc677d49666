/*
 * Mutable switches that pick which debug outputs to produce, each off by default, with an image
 * and an option string carried alongside.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeImg

data class FASDebugInfoSetting(
    var isOutputImage: Boolean = false,
    var image: AuthmeImg = AuthmeImg(),
    var isOutputDebugInfo: Boolean = false,
    var isOutputServiceUIParams: Boolean = false,
    var isOutputParams: Boolean = false,
    var isOutputFaceROI: Boolean = false,
    var isOutputStageSetting: Boolean = false,
    var isOutputOption: Boolean = false,
    var option: String = ""
)
