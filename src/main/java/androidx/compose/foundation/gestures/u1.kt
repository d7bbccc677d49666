/*
 * Continuation holding the state of a suspended animateScrollBy call: r keeps the shared FloatRef,
 * s receives the resumed result, and t holds the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.internal.Ref

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.ScrollExtensionsKt",
    f = "ScrollExtensions.kt",
    l = [40],
    m = "animateScrollBy",
    v = 1
)
class u1(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var r: Ref.FloatRef? = null

    @JvmField
    var s: Any? = null

    @JvmField
    var t: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.s = result.value
        // The sign bit marks this continuation as being resumed.
        this.t = this.t or Int.MIN_VALUE
        // Resuming calls y1.b again with null, 0.0f, null and this continuation, whose fields
        // carry the state needed to continue.
        return y1.b(null, 0.0f, null, this)
    }
}
