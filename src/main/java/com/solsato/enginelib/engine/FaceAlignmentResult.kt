/*
 * Landmark coordinates from alignment, with equals and hashCode comparing array contents.
 */
package com.solsato.enginelib.engine

import java.util.Arrays

data class FaceAlignmentResult(
    var landmark: FloatArray = floatArrayOf(),
) {
    // Compare landmark contents rather than array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails this check, because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as FaceAlignmentResult

        if (!Arrays.equals(landmark, other.landmark)) return false

        return true
    }

    override fun hashCode(): Int {
        // A content-based hash keeps hashCode consistent with the content-based equals.
        return Arrays.hashCode(landmark)
    }
}
