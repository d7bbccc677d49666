/*
 * Takes one face detection result for a frame and updates the FaceTracker. Only the first face is
 * used. Its bounding box, eye contours and face contour are divided by the tracker's scaleX and
 * scaleY, and then blended into the tracker's fields using smoothingFactor. Whatever the result,
 * it then clears tracker.isProcessing and closes the frame, which is the same release that
 * FaceDetectFailureListener performs on failure.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.graphics.RectF
import androidx.camera.core.d2
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour

/**
 * Callback invoked by ML Kit face detection, writes smoothed face data into the tracker
 * and releases the frame.
 */
class FaceResultCallback(
    private val tracker: FaceTracker,
    private val imageProxy: d2
) : (List<Face>) -> Unit {
    override fun invoke(faces: List<Face>) {
        // Only the first face in the list is tracked. An empty list skips every update, so the
        // tracker keeps its last values and does not clear them.
        val face = faces.firstOrNull()
        if (face != null) {
                    // Smooth bounding box
                    val newBound = RectF(
                        face.boundingBox.left / tracker.scaleX,
                        face.boundingBox.top / tracker.scaleY,
                        face.boundingBox.right / tracker.scaleX,
                        face.boundingBox.bottom / tracker.scaleY
                    )
                    // The first detection is stored as it is. Each later detection moves every
                    // edge part of the way toward the new box: with smoothingFactor 0.15, an old
                    // left edge of 100 and a new one of 120 give 100 + 0.15 × 20 = 103.
                    tracker.faceBounds = if (tracker.faceBounds != null) {
                        RectF(
                            FaceTracker.lerp(tracker.faceBounds!!.left, newBound.left, tracker.smoothingFactor),
                            FaceTracker.lerp(tracker.faceBounds!!.top, newBound.top, tracker.smoothingFactor),
                            FaceTracker.lerp(tracker.faceBounds!!.right, newBound.right, tracker.smoothingFactor),
                            FaceTracker.lerp(tracker.faceBounds!!.bottom, newBound.bottom, tracker.smoothingFactor)
                        )
                    } else newBound

                    // Smooth angle
                    val targetAngle = face.h
                    // This is the same blend written inline. A current angle of 0 and a target of
                    // 10 gives 1.5 after one frame. Because faceAngle starts at 0 and not null,
                    // the first face also eases in from 0.
                    tracker.faceAngle = tracker.faceAngle + tracker.smoothingFactor * (targetAngle - tracker.faceAngle)

                    // Track eye centers if available
                    val leftEye = face.getContour(FaceContour.LEFT_EYE)
                    // A missing or empty contour leaves the previous eye center as it was. The
                    // emptiness check also stops average() from returning NaN.
                    if (leftEye != null && leftEye.points.isNotEmpty()) {
                        // The center is the plain mean of the contour points, taken in image
                        // pixels and only then scaled.
                        val cx = leftEye.points.map { it.x }.average().toFloat()
                        val cy = leftEye.points.map { it.y }.average().toFloat()
                        tracker.leftEyeCenter = if (tracker.leftEyeCenter != null) {
                            floatArrayOf(
                                FaceTracker.lerp(tracker.leftEyeCenter!![0], cx / tracker.scaleX, tracker.smoothingFactor),
                                FaceTracker.lerp(tracker.leftEyeCenter!![1], cy / tracker.scaleY, tracker.smoothingFactor)
                            )
                        } else {
                            floatArrayOf(cx / tracker.scaleX, cy / tracker.scaleY)
                        }
                    }

                    val rightEye = face.getContour(FaceContour.RIGHT_EYE)
                    if (rightEye != null && rightEye.points.isNotEmpty()) {
                        val cx = rightEye.points.map { it.x }.average().toFloat()
                        val cy = rightEye.points.map { it.y }.average().toFloat()
                        tracker.rightEyeCenter = if (tracker.rightEyeCenter != null) {
                            floatArrayOf(
                                FaceTracker.lerp(tracker.rightEyeCenter!![0], cx / tracker.scaleX, tracker.smoothingFactor),
                                FaceTracker.lerp(tracker.rightEyeCenter!![1], cy / tracker.scaleY, tracker.smoothingFactor)
                            )
                        } else {
                            floatArrayOf(cx / tracker.scaleX, cy / tracker.scaleY)
                        }
                    }

                    // Copy face contour points
                    val contour = face.getContour(FaceContour.FACE)
                    // The face contour gets no smoothing: each frame replaces the list outright,
                    // and a null contour keeps the old list.
                    if (contour != null) {
                        tracker.faceContour = contour.points.map { pt ->
                            floatArrayOf(
                                pt.x / tracker.scaleX,
                                pt.y / tracker.scaleY
                            )
                        }
                    }
        }
        // This runs after every result, including an empty list, so a finished detection always
        // leaves isProcessing false.
        tracker.isProcessing.set(false)
        imageProxy.close()
    }
}
