/*
 * Continuation holding the state of a suspended awaitDragOrCancellation call: r and s keep saved
 * locals, t receives the resumed result, and u holds the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
    f = "DragGestureDetector.kt",
    l = [1159],
    m = "awaitDragOrCancellation-rnUCldI",
    v = 1
)
class u(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var r: androidx.compose.ui.input.pointer.c? = null

    @JvmField
    var s: kotlin.jvm.internal.i0? = null

    @JvmField
    var t: Any? = null

    @JvmField
    var u: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.t = result.value
        // The sign bit marks this continuation as being resumed.
        this.u = this.u or Int.MIN_VALUE
        // Resuming calls b0.a again with null, 0L and this continuation, whose fields carry the
        // state needed to continue.
        return b0.a(null, 0L, this)
    }
}
