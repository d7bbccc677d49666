/*
 * One metal tag outcome, as a status and a flat array of point coordinates, defaulting to None and
 * empty.
 */
package com.solsato.enginelib.engine

data class MetalTagResult(
    var status: MetalTagStatus = MetalTagStatus.None,
    var points: FloatArray = floatArrayOf(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetalTagResult

        if (status != other.status) return false
        // Points are compared by content, since the generated equals would treat two equal
        // FloatArrays as different.
        if (!points.contentEquals(other.points)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + points.contentHashCode()
        return result
    }
}
