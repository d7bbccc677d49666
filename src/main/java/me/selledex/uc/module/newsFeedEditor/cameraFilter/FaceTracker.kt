package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.graphics.RectF
import androidx.compose.foundation.lazy.layout.c2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds face tracking state, smoothing the bounding box, angle and eye centers
 * between detections so overlays move without jitter.
 */
class FaceTracker {
    val detector = c2.b(com.google.mlkit.vision.face.d(2, 2, 0.2f))

    /**
     * Both the success and failure callbacks reset this to false after each frame.
     */
    val isProcessing = AtomicBoolean(false)
    var frameCounter = 0

    @Volatile var faceBounds: RectF? = null

    @Volatile var faceAngle: Float = 0f

    @Volatile var leftEyeCenter: FloatArray? = null

    @Volatile var rightEyeCenter: FloatArray? = null

    @Volatile var faceContour: List<FloatArray>? = null

    @Volatile var scaleX = 1f

    @Volatile var scaleY = 1f

    val trackingWindow = 2
    val smoothingFactor = 0.15f  // Lower = smoother but more lag

    companion object {
        @JvmStatic
        fun lerp(current: Float, target: Float, alpha: Float): Float {
            return current + alpha * (target - current)
        }
    }

}
