/*
 * Continuation holding the state of a suspended waitForLongPress call: r keeps a saved reference,
 * s receives the resumed result, and t holds the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.TapGestureDetectorKt",
    f = "TapGestureDetector.kt",
    l = [410],
    m = "waitForLongPress",
    v = 1
)
class u3(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var r: kotlin.jvm.internal.j0? = null

    @JvmField
    var s: Any? = null

    @JvmField
    var t: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.s = result.value
        // The sign bit marks this continuation as being resumed.
        this.t = this.t or Int.MIN_VALUE
        // Resuming calls c3.h again with two nulls and this continuation, whose fields carry the
        // state.
        return c3.h(null, null, this)
    }
}
