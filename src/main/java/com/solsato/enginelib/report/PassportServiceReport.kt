/*
 * Holds a passport service result with a float array and fps. It overrides equals and hashCode so
 * that the array is compared by content rather than by reference, which keeps the two consistent.
 */
package com.solsato.enginelib.report

import com.solsato.enginelib.engine.PassportServiceResult

data class PassportServiceReport(
    var result: PassportServiceResult = PassportServiceResult(),
    var matchROI: FloatArray = FloatArray(0),
    // fps
    var fps: Float = 0f,
) {
    // arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PassportServiceReport

        if (result != other.result) return false
        if (!matchROI.contentEquals(other.matchROI)) return false
        return fps == other.fps
    }

    override fun hashCode(): Int {
        var hash = result.hashCode()
        // Folds each field in with the multiplier 31, in the same order that equals compares them.
        hash = 31 * hash + matchROI.contentHashCode()
        hash = 31 * hash + fps.hashCode()
        return hash
    }
}
