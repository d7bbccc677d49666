/*
 * Holds mutable debug-output switches, each defaulting to false; two switches pair with nullable
 * images and one pairs with option text, all carried together in one value-based data class.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeImg

data class CardOCRDebugInfoSetting(
    var isOutputImage: Boolean = false,
    var image: AuthmeImg? = null,
    var isOutputCardImage: Boolean = false,
    var cardImage: AuthmeImg? = null,
    var isOutputDebugInfo: Boolean = false,
    var isOutputServiceUIParams: Boolean = false,
    var isOutputAnalysisRoi: Boolean = false,
    var isOutputParams: Boolean = false,
    var isOutputOption: Boolean = false,
    var option: String = ""
)
