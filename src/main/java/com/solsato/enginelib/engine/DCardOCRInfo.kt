/*
 * Holds one card detection result as mutable fields: a float array of vertices, a card class and
 * four scores, all defaulting to an empty array, zero or None. Equality and hashing are written by
 * hand so the array counts by its content, and both methods must list the same fields.
 */
package com.solsato.enginelib.engine

data class DCardOCRInfo(
    var vertices: FloatArray = FloatArray(0),
    var cardMatchScore: Float = 0.0f,
    var cardClass: CardClass = CardClass.None,
    var reflectiveScore: Float = 0.0f,
    var blurScore: Float = 0.0f
) {
    // Compares the vertex array by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DCardOCRInfo

        if (!vertices.contentEquals(other.vertices)) return false
        if (cardMatchScore != other.cardMatchScore) return false
        if (cardClass != other.cardClass) return false
        if (reflectiveScore != other.reflectiveScore) return false
        if (blurScore != other.blurScore) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash so instances with equal vertices hash alike.
        var result = vertices.contentHashCode()
        result = 31 * result + cardMatchScore.hashCode()
        result = 31 * result + cardClass.hashCode()
        result = 31 * result + reflectiveScore.hashCode()
        result = 31 * result + blurScore.hashCode()
        return result
    }
}
