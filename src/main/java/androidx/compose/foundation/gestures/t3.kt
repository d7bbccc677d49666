/*
 * Coroutine body with two parameters that, when run, signals the t1 held in r_2 by calling its
 * c(). That call sets the t1's flag and releases any J0 waiter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.TapGestureDetectorKt\$processTapGesture\$secondUp\$1",
    f = "TapGestureDetector.kt",
    l = [],
    m = "invokeSuspend",
    v = 1
)
class t3(@JvmField val r_2: t1, completion: Continuation<in t3>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the same r_2, so every run signals the same t1.
        return t3(r_2, completion as Continuation<in t3>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as t3).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed resume before any signal is sent, so c() runs only on
        // success.
        result.getOrThrow()
        r_2.c()
        return Unit
    }
}
