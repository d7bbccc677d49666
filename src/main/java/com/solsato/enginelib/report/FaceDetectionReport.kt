/*
 * Carries detected faces, performance records and a frame rate. Equality is overridden because the
 * faces array would otherwise compare by identity.
 */
package com.solsato.enginelib.report

import com.solsato.enginelib.engine.FaceObject

data class FaceDetectionReport(
    var faces: Array<FaceObject> = arrayOf(),
    var performances: MutableList<PerformanceReport> = mutableListOf(),
    var fps: Float = 0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceDetectionReport

        // Compares faces element by element with each FaceObject's equals, so the same faces in a
        // different order are unequal.
        if (!faces.contentEquals(other.faces)) return false
        if (performances != other.performances) return false
        return fps == other.fps
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash so that equal reports hash alike.
        var hash = faces.contentHashCode()
        hash = 31 * hash + performances.hashCode()
        hash = 31 * hash + fps.hashCode()
        return hash
    }
}
