/*
 * Continuation holding the state of a suspended awaitLongPressOrCancellation call: r, s and t keep
 * saved locals, u receives the resumed result, and v holds the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
    f = "DragGestureDetector.kt",
    l = [1076],
    m = "awaitLongPressOrCancellation-rnUCldI",
    v = 1
)
class v(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var r: androidx.compose.ui.input.pointer.e0? = null

    @JvmField
    var s: kotlin.jvm.internal.j0? = null

    @JvmField
    var t: kotlin.jvm.internal.e0? = null

    @JvmField
    var u: Any? = null

    @JvmField
    var v: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.u = result.value
        // The sign bit marks this continuation as being resumed.
        this.v = this.v or Int.MIN_VALUE
        // Resuming calls b0.b again with null, 0L and this continuation, whose fields carry the
        // state needed to continue.
        return b0.b(null, 0L, this)
    }
}
