/*
 * Holds a mask score array and a mask status, defaulting to empty scores and NoMask.
 */
package com.solsato.enginelib.engine

data class FaceMaskData(
    var score : FloatArray = floatArrayOf(),
    var status : MaskStatus = MaskStatus.NoMask
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceMaskData

        // contentEquals compares the scores element by element, not by array reference.
        if (!score.contentEquals(other.score)) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        return score.contentHashCode() * 31 + status.hashCode()
    }
}
