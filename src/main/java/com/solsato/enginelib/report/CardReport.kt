/*
 * Groups a CardObject, a reflective debug image, performance records, crop positions and frame
 * rate. Generated data-class equality compares these fields structurally.
 */
package com.solsato.enginelib.report

import com.solsato.enginelib.model.CardObject
import com.solsato.enginelib.model.ImageInfo

data class CardReport(
    var card: CardObject = CardObject(),
    var reflectiveDebugImage: ImageInfo = ImageInfo(),
    var performances: MutableList<PerformanceReport> = mutableListOf(),
    var uiCropPos: List<Float> = listOf(),
    var fps: Float = 0f
)
