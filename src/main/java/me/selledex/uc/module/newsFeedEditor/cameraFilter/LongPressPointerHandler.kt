/*
 * Installs pointer handling for the camera filter control, choosing between two gesture setups by
 * longPressEnabled. When it is true, the lambda given to c3.d calls PressGestureHandler with the
 * scope, state and callbacks held here. When it is false, only onPressCancel is wrapped in b2 and
 * passed on, so the tap, double-tap and long-press callbacks go unused.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import androidx.compose.animation.core.b2
import androidx.compose.foundation.gestures.c3
import androidx.compose.runtime.g2
import androidx.compose.runtime.h2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.m0
import kotlinx.coroutines.CoroutineScope

class LongPressPointerHandler(
    val longPressEnabled: Boolean,
    val scope: CoroutineScope,
    val onTap: () -> Unit,
    val onDoubleTap: () -> Unit,
    val pressedState: h2<Boolean>,
    val pressTimeState: g2,
    val onLongPressStart: () -> Unit,
    val activity: CameraFilterActivity,
    val context: Context,
    val onPressCancel: () -> Unit
) : PointerInputEventHandler {
    override suspend fun invoke(pointerScope: m0) {
        if (longPressEnabled) {
            // The lambda passes offset.a as PressGestureHandler's pressTime argument.
            c3.d(
                pointerScope,
                { offset ->
                    PressGestureHandler(
                        scope,
                        pointerScope,
                        onTap,
                        onDoubleTap,
                        pressedState,
                        pressTimeState,
                        onLongPressStart,
                        activity,
                        context,
                        offset.a
                    )
                },
                null,
                11
            )
        } else {
            c3.d(pointerScope, null,
                b2(onPressCancel, 3), 7)
        }
    }
}
