/*
 * Groups mutable on/off switches for MRZ debug output, three of which sit next to an image or
 * option value of their own.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeImg

/**
 * Every flag defaults to false, and each instance builds its own AuthmeImg objects rather than
 * sharing one.
 */
data class MRZDebugInfoSetting(
    var isOutputImage: Boolean = false,
    var image: AuthmeImg = AuthmeImg(),
    var isOutputCardImage: Boolean = false,
    var cardImage: AuthmeImg = AuthmeImg(),
    var isOutputDebugInfo: Boolean = false,
    var isOutputServiceUIParams: Boolean = false,
    var isOutputParams: Boolean = false,
    var isOutputMatchRoi: Boolean = false,
    var isOutputOption: Boolean = false,
    var option: String = "",
)
