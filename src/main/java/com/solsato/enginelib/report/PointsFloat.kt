/*
 * Wraps a float array of points and compares it by content, so equal coordinates held in separate
 * arrays make equal objects.
 */
package com.solsato.enginelib.report

data class PointsFloat(
    var points: FloatArray = FloatArray(0)
) {
    // arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointsFloat

        if (!points.contentEquals(other.points)) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, since content-equal arrays give the same hash.
        return points.contentHashCode()
    }
}
