/*
 * A Function1 bound to one frame time in nanoseconds and applied to a d.a awaiter. Only when the
 * awaiter holds both a frame callback b and a continuation a does it call the callback with the
 * time and resume the continuation with the result; otherwise it does nothing.
 */
package androidx.compose.runtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class c implements Function1 {
    public final long a;

    public c(long nanos) {
        this.a = nanos;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        long nanos = this.a;
        d.a awaiter = (d.a) arg;
        Function1 onFrame = awaiter.b;
        if (onFrame != null) {
            CancellableContinuation continuation = awaiter.a;
            if (continuation != null) {
                Object result;
                try {
                    result = onFrame.invoke(Long.valueOf(nanos));
                } catch (Throwable e) {
                    // Wrapping the throwable as a failed Result makes resumeWith deliver it to the
                    // waiting coroutine rather than letting it escape this call.
                    result = ResultKt.createFailure(e);
                }
                continuation.resumeWith(result);
            }
        }
        return Unit.INSTANCE;
    }
}
