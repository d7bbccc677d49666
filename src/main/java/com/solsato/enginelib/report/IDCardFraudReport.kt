/*
 * Wraps an IDCardAntiFraudServiceResult with crop positions, a match region array and a frame
 * rate. It follows the same shape and equality rules as CardOCRReport.
 */
package com.solsato.enginelib.report

import com.solsato.enginelib.engine.IDCardAntiFraudServiceResult

data class IDCardFraudReport(
    var result: IDCardAntiFraudServiceResult = IDCardAntiFraudServiceResult(),
    var uiCropPos: List<Float> = listOf(),
    var cardMatchROI: FloatArray = floatArrayOf(),
    var fps: Float = 0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison returns false for null and for any subclass instance.
        if (javaClass != other?.javaClass) return false

        other as IDCardFraudReport

        if (result != other.result) return false
        if (uiCropPos != other.uiCropPos) return false
        // Compares the region floats by value, so two empty arrays count as equal.
        if (!cardMatchROI.contentEquals(other.cardMatchROI)) return false
        return fps == other.fps
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals: each step computes 31 times the running
        // hash plus the next field's hash.
        var hash = result.hashCode()
        hash = 31 * hash + uiCropPos.hashCode()
        hash = 31 * hash + cardMatchROI.contentHashCode()
        hash = 31 * hash + fps.hashCode()
        return hash
    }
}
