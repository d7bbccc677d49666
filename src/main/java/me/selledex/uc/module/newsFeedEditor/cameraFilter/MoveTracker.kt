/*
 * Reads pointer events in a loop until the first change of an event reports d as false. Once the
 * distance computed from firstChange.c and pressTime exceeds 10, it sets pressedRef; events
 * without changes are skipped.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.ui.geometry.b
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.input.pointer.u
import kotlin.jvm.internal.Ref

suspend fun MoveTracker(
    pressTime: Long,
    pressedRef: Ref.BooleanRef,
    movedRef: Ref.BooleanRef,
    pointerChange: c
) {
    while (true) {
        val pointerEvent = pointerChange.a0(u.Main)
        val firstChange = pointerEvent.a_4.firstOrNull()
        if (firstChange != null) {
            val distance = b.c(b.d(firstChange.c, pressTime))
            if (distance > 10.0f) {
                pressedRef.element = true
                // Only after a long press has set movedRef is a() also called on the change.
                if (movedRef.element) {
                    firstChange.a()
                }
            }
            if (!firstChange.d) {
                break
            }
        }
    }
}
