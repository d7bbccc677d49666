/*
 * Holds card vertices as an IntArray, with equality and hashing based on the array contents.
 */
package com.solsato.enginelib.engine

import java.util.Arrays

data class CardDetectResult(
    var vertices: IntArray = IntArray(0) ) {

    // compare array contents instead of array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardDetectResult

        if (!Arrays.equals(vertices, other.vertices)) return false

        return true
    }

    /**
     * Agrees with equals: arrays with the same elements give the same hash, so instances work as
     * set members and map keys.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(vertices)
    }
}
