/*
 * Holds MRZ vertices as a float array, empty by default, with equality based on content.
 */
package com.solsato.enginelib.engine

import java.util.Arrays

data class MRZDetectResult(var vertices: FloatArray = FloatArray(0)) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MRZDetectResult

        if (!Arrays.equals(vertices, other.vertices)) return false

        return true
    }

    /**
     * Hashes the array content so that it stays consistent with equals: equal arrays give equal
     * hashes.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(vertices)
    }
}
