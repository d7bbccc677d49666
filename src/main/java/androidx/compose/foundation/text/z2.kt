/*
 * Starts two pointer input handlers on the given scope for one i3 observer and returns the Job of
 * the second. Both launches use UNDISPATCHED, so each runs in the caller's frame up to its first
 * suspension before invoke moves on.
 */
package androidx.compose.foundation.text

import androidx.camera.core.impl.utils.q
import androidx.compose.foundation.gestures.b
import androidx.compose.foundation.gestures.s
import androidx.compose.foundation.gestures.t
import androidx.compose.foundation.gestures.y
import androidx.compose.ui.input.pointer.m0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class z2(
    private val pointerInputScope: m0,
    private val observer: i3,
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        // The Job of this first launch is not kept, so cancelling the returned Job leaves it
        // running. Both end when scope itself is cancelled.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            pointerInputScope.b(a3(observer, null))
        }

        return scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val onDown = v2(observer, 0)
            val onDrag = w2(observer, 0)
            val onDragEnd = x2(observer, 0)
            val onDragCancel = y2(observer, 0)
            val predicate = s(onDown)
            val onDragStart = q(onDrag, 1)
            val startCondition = t(0)

            // All four callbacks are built from the same observer, so every event this handler
            // reports reaches that one object.
            pointerInputScope.b(y(startCondition, predicate, onDragCancel, onDragEnd, onDragStart, null))
        }
    }
}
