/*
 * Holds the detected faces; equals and hashCode are overridden to compare the array by content,
 * since data-class defaults compare arrays by reference.
 */
package com.solsato.enginelib.engine

data class FaceDetectResult(
    var faces: Array<FaceObject> = arrayOf(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceDetectResult

        if (!faces.contentEquals(other.faces)) return false

        return true
    }

    override fun hashCode(): Int {
        return faces.contentHashCode()
    }
}
