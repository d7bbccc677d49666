/*
 * Receives camera bitmaps and drops those that arrive too fast or while the view model is not
 * interactive. It then launches liveness processing for each frame it keeps.
 */
package com.solsato.lib.liveness.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BitmapFrameHandler(private val activity: LivenessActivity) : (Bitmap) -> kotlin.Unit {
    override fun invoke(bitmap: Bitmap) {
        // Throttle frames to at most fasMaxFps per second.
        val currentTime = System.currentTimeMillis()
        // The gap uses integer division. With fasMaxFps of 5, the gap is 1000 / 5 = 200 ms, so a
        // frame 150 ms after the last kept one is dropped.
        if (currentTime - activity.viewModel.startTimeMillis < 1000 / activity.viewModel.livenessUseCase.fasMaxFps || !activity.viewModel.isInteractive) {
            return
        }
        // Only kept frames restart the throttle window.
        activity.viewModel.startTimeMillis = System.currentTimeMillis()
        // A pending reset pairs this frame with the stored frameBitmap for runWithDepth. Otherwise
        // the frame goes to run alone. Both calls are launched in the view model's scope, so this
        // callback returns without waiting.
        if (activity.viewModel.isPendingReset) {
            val rgbBitmap = activity.viewModel.frameBitmap
            activity.viewModel.viewModelScope.launch(block = LivenessRunWithDepthLambda(activity.viewModel, bitmap, rgbBitmap))
        } else {
            activity.viewModel.viewModelScope.launch(block = LivenessRunLambda(activity.viewModel, bitmap))
        }
    }
}
