/*
 * Drives a ten-second progress value for the recording timer, updating it about every 16 ms while
 * isActiveState is true. Once the full duration has passed, it posts MarkRecordingReadyRunnable to
 * the GL thread and clears the active flag, which ends the loop.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.opengl.GLSurfaceView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer

// Composable: CameraFilterScreen (CameraFilterActivity TimerEffect)
@Suppress("FunctionName", "UNUSED")
suspend fun timerEffect(
    glSurfaceViewState: State<GLSurfaceView?>,
    isActiveState: MutableState<Boolean>,
    progressState: MutableFloatState,
    rendererState: State<CameraRenderer?>,
) {
    // An inactive timer resets the progress to zero, so the indicator starts empty the next time
    // it runs.
    if (!isActiveState.value) {
        progressState.floatValue = 0f
        return
    }
    val startTimeMillis = System.currentTimeMillis()

    if (!isActiveState.value) return

    val sleepMillis = 16L
    delay(sleepMillis)

    while (true) {
        val elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis
        // Progress is elapsed milliseconds over 10,000, capped at 1: 2,500 ms gives 0.25 and
        // 12,000 ms gives 1.
        val computedProgress: Float = elapsedTimeMillis.toFloat() / 10_000
        val clampedProgress: Float = if (computedProgress > 1) 1f else computedProgress

        progressState.floatValue = clampedProgress

        if (elapsedTimeMillis >= 10_000) {
            val surfaceView = glSurfaceViewState.value
            surfaceView?.queueEvent(MarkRecordingReadyRunnable(rendererState))
            isActiveState.value = false
        }

        // The loop also stops if another writer sets isActiveState to false before the ten seconds
        // end.
        if (!isActiveState.value) break
        delay(sleepMillis)
    }
}
