/*
 * Holds one frame's passport measurements: the position match score, the passport and MRZ corner
 * vertices, the reflective and blur scores, and the MRZ recognition status. The class overrides
 * equals and hashCode because the data-class defaults would compare the arrays by reference. These
 * overrides compare the arrays by content instead, using a deep comparison for the nested MRZ
 * vertices.
 */
package com.solsato.enginelib.engine

data class PassportServiceInfo(
    var positionMatchScore: Float = 0f,
    var passportVertices: FloatArray = floatArrayOf(),
    var mrzVertices: Array<FloatArray> = emptyArray(),
    var reflectiveScore: Float = 0f,
    var blurScore: Float = 0f,
    var mrzRecogStatus: MRZRecogStatus = MRZRecogStatus.None
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PassportServiceInfo

        if (positionMatchScore != other.positionMatchScore) return false
        if (!passportVertices.contentEquals(other.passportVertices)) return false
        // contentDeepEquals compares each inner FloatArray by content, so separate copies of the
        // same MRZ vertex arrays count as equal.
        if (!mrzVertices.contentDeepEquals(other.mrzVertices)) return false
        if (reflectiveScore != other.reflectiveScore) return false
        if (blurScore != other.blurScore) return false
        if (mrzRecogStatus != other.mrzRecogStatus) return false

        return true
    }

    /**
     * This hashes the same fields with the same content rules as equals, so equal instances get
     * equal hashes; a new field must be added to both methods.
     */
    override fun hashCode(): Int {
        var result = positionMatchScore.hashCode()
        result = 31 * result + passportVertices.contentHashCode()
        result = 31 * result + mrzVertices.contentDeepHashCode()
        result = 31 * result + reflectiveScore.hashCode()
        result = 31 * result + blurScore.hashCode()
        result = 31 * result + mrzRecogStatus.hashCode()
        return result
    }
}
