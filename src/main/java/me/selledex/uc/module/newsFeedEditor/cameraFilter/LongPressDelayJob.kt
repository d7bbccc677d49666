/*
 * Waits 500 ms; if the press is still held and pressedRef was not set, it marks movedRef, starts
 * the long press and vibrates.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import androidx.compose.runtime.h2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun LongPressDelayJob(
    pressedRef: Ref.BooleanRef,
    movedRef: Ref.BooleanRef,
    onLongPressStart: () -> Unit,
    activity: CameraFilterActivity,
    context: Context,
    pressedState: h2<Boolean>
) {
    delay(500)
    if (pressedState.value && !pressedRef.element) {
        movedRef.element = true
        onLongPressStart()
        CameraFilterActivity.vibrateDevice(context)
    }
}
