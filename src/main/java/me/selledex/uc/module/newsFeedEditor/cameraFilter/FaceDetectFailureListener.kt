package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.camera.core.d2
import com.google.android.gms.tasks.OnFailureListener

/**
 * Handles ML Kit face detection failure, just releases the frame.
 */
class FaceDetectFailureListener(
    private val tracker: FaceTracker,
    private val imageProxy: d2
) : OnFailureListener {
    /**
     * Mirrors the success path so a failed detection doesn't leave the flag set or the frame open.
     */
    override fun onFailure(exception: Exception) {
        tracker.isProcessing.set(false)
        imageProxy.close()
    }
}
