/*
 * Gathers every per-face result for one detected face: score, bounding box, two landmark arrays,
 * and the pose, mask, anti-spoofing, eye and mouth results. Equality and hashing are written by
 * hand so that the landmark arrays compare by content.
 */
package com.solsato.enginelib.engine

import android.graphics.RectF

data class FaceObject(
    var faceScore : Float = 0f,
    var rect : RectF = RectF(),
    var landmark : FloatArray = floatArrayOf(),
    var landmark106 : FloatArray = floatArrayOf(),
    var facePose : FacePoseResult = FacePoseResult(),
    var mask : FaceMaskData = FaceMaskData(),
    var fas : FaceAntiSpoofingResult = FaceAntiSpoofingResult(),
    var miniFAS : MiniFASResult = MiniFASResult(),
    var eye : EyeStatusDetectResult = EyeStatusDetectResult(),
    var mouth : MouthStatusDetectResult = MouthStatusDetectResult()
) {
    // miniFAS takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceObject

        if (faceScore != other.faceScore) return false
        if (rect != other.rect) return false
        // contentEquals checks the arrays element by element; a plain != on FloatArray compares
        // only references, so identical landmarks held in separate arrays would count as
        // different.
        if (!landmark.contentEquals(other.landmark)) return false
        if (!landmark106.contentEquals(other.landmark106)) return false
        if (facePose != other.facePose) return false
        if (mask != other.mask) return false
        if (fas != other.fas) return false
        if (eye != other.eye) return false
        if (mouth != other.mouth) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals checks with the usual 31 multiplier, so objects that
        // are equal always get equal hashes.
        var result = faceScore.hashCode()
        result = 31 * result + rect.hashCode()
        result = 31 * result + landmark.contentHashCode()
        result = 31 * result + landmark106.contentHashCode()
        result = 31 * result + facePose.hashCode()
        result = 31 * result + mask.hashCode()
        result = 31 * result + fas.hashCode()
        result = 31 * result + eye.hashCode()
        result = 31 * result + mouth.hashCode()
        return result
    }
}
