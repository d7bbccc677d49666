/*
 * Holds one frame's anti-fraud readings for an ID card: where the card and its match sit, how well
 * it matched, and nested reflection, blur, thickness, color, metal tag and class results.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeQuadrilateral

/**
 * Every field has a default, so a no-argument instance starts as a mismatched, zero-scored card
 * outside the ROI, with fields then set one at a time.
 */
data class IDCardAntiFraudInfo(
    var cardVertices: AuthmeQuadrilateral = AuthmeQuadrilateral(),

    var cardMatchVertices: AuthmeQuadrilateral = AuthmeQuadrilateral(),

    var frameIndex: Int = 0,

    var cardMatchScore: Float = 0f,

    var cardDeformation: Float = 0f,

    var isCardInsideRoi: Boolean = false,

    var isCardCutByCamera: Boolean = false,

    var cardMatchStatus: CardMatchStatus = CardMatchStatus.Mismatch,

    //反光类型
    var reflective: ImageReflectiveInfo = ImageReflectiveInfo(),

    //模糊度数据类型
    var blur: ImageBlurInfo = ImageBlurInfo(),

    var thickness: ImageThicknessInfo = ImageThicknessInfo(),

    var colorDetect: IDCardColorInfo = IDCardColorInfo(),

    var metalTag: MetalTagInfo = MetalTagInfo(),

    var metalTagReflection: ImageReflectiveInfo = ImageReflectiveInfo(),

    var cardClass: CardClassInfo = CardClassInfo()
)
