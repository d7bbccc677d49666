/*
 * Runs one press: it marks the press and passes the current time to pressTimeState, then starts
 * LongPressDelayJob in scope. MoveTracker runs until the pointer loop ends, after which the delay
 * job is cancelled and a callback is picked.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import androidx.compose.runtime.g2
import androidx.compose.runtime.h2
import androidx.compose.ui.input.pointer.m0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PressGestureHandler(
    scope: CoroutineScope,
    pointerScope: m0,
    onTap: () -> Unit,
    onDoubleTap: () -> Unit,
    pressedState: h2<Boolean>,
    pressTimeState: g2,
    onLongPressStart: () -> Unit,
    activity: CameraFilterActivity,
    context: Context,
    pressTime: Long
) {
    pressedState.value = true
    pressTimeState.v(System.currentTimeMillis())

    // Both flags are shared with LongPressDelayJob and MoveTracker: pressedRef is set by movement
    // over 10, and movedRef when the long press fires.
    val pressedRef = Ref.BooleanRef()
    val movedRef = Ref.BooleanRef()

    val longPressJob = scope.launch {
        LongPressDelayJob(
            pressedRef,
            movedRef,
            onLongPressStart,
            activity,
            context,
            pressedState
        )
    }

    pointerScope.R0 {
        MoveTracker(pressTime, pressedRef, movedRef, this)
    }

    // Cancelling here keeps a long press from firing after the gesture has ended.
    longPressJob.cancel()

    val timeDiff = System.currentTimeMillis() - pressTimeState.q()
    if (pressedState.value) {
        if (movedRef.element) {
            onTap()
        } else if (timeDiff < 500 && !pressedRef.element) {
            onDoubleTap()
        }
    }

    pressedState.value = false
}
