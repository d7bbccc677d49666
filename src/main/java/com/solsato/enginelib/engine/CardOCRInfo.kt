/*
 * Holds the card OCR details for one result; equals and hashCode are overridden so the vertices
 * array is compared by content, not identity.
 */
package com.solsato.enginelib.engine

data class CardOCRInfo(
    /**
     * 欲偵測的卡片四邊形四點座標, size = 0 for none
     */
    var vertices: FloatArray = floatArrayOf(),
    var cardMatchScore: Float = 0f,
    /**
     * 卡片類型
     */
    var cardClass: CardClass = CardClass.None,
    var reflectiveScore: Float = 0f,
    var blurScore: Float = 0f,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardOCRInfo

        // With contentEquals, two empty vertex arrays (no quadrilateral) count as equal.
        if (!vertices.contentEquals(other.vertices)) return false
        if (cardMatchScore != other.cardMatchScore) return false
        if (cardClass != other.cardClass) return false
        if (reflectiveScore != other.reflectiveScore) return false
        if (blurScore != other.blurScore) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash so objects that equals accepts also hash alike;
        // each field is then folded in with the multiplier 31, in the same order as equals.
        var result = vertices.contentHashCode()
        result = 31 * result + cardMatchScore.hashCode()
        result = 31 * result + cardClass.hashCode()
        result = 31 * result + reflectiveScore.hashCode()
        result = 31 * result + blurScore.hashCode()
        return result
    }
}
