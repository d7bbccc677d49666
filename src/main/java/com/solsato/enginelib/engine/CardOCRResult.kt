/*
 * Bundles OCR card info with its status and image, each defaulting to an empty value.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ImageInfo

data class CardOCRResult(
    var info: CardOCRInfo = CardOCRInfo(),
    var status: CardOCRStatus = CardOCRStatus.None,
    var image: ImageInfo = ImageInfo()
)
