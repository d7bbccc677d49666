/*
 * Bundles a CardOCRResult with crop positions, a match region array and a frame rate into one
 * mutable value. Equality is written by hand so that the FloatArray is compared by its contents.
 */
package com.solsato.enginelib.report

import com.solsato.enginelib.engine.CardOCRResult

data class CardOCRReport(
    var result: CardOCRResult = CardOCRResult(),
    var uiCropPos: List<Float> = listOf(),
    var cardMatchROI: FloatArray = floatArrayOf(),
    var fps: Float = 0f,
) {
    /**
     * A default data-class equals would compare cardMatchROI by identity, so two reports holding
     * equal floats in separate arrays would differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardOCRReport

        if (result != other.result) return false
        if (uiCropPos != other.uiCropPos) return false
        if (!cardMatchROI.contentEquals(other.cardMatchROI)) return false
        return fps == other.fps
    }

    override fun hashCode(): Int {
        var hash = result.hashCode()
        hash = 31 * hash + uiCropPos.hashCode()
        // contentHashCode keeps the hash consistent with the content-based equals above.
        hash = 31 * hash + cardMatchROI.contentHashCode()
        hash = 31 * hash + fps.hashCode()
        return hash
    }
}
