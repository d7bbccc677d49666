/*
 * A completion handler that marks the q3 recomposer as shut down. While holding the recomposer's
 * lock c, it stores the shutdown cause in field e and then sets state u to ShutDown. The incoming
 * failure is attached to the cause through com.coremedia.iso.d.a unless it is null or a
 * CancellationException. With no shutdown cause, e becomes null and the failure is dropped.
 */
package androidx.compose.runtime;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o3 implements Function1 {
    public final q3 a;
    public final Throwable b;

    public o3(q3 recomposer, Throwable shutDownCause) {
        this.a = recomposer;
        this.b = shutDownCause;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        q3 recomposer = this.a;
        Throwable shutDownCause = this.b;
        Throwable fail = (Throwable) arg;
        synchronized (recomposer.c) {
            if (shutDownCause != null) {
                // Attach the failure to the shutdown cause unless it is a cancellation.
                if (fail != null) {
                    if (fail instanceof CancellationException) {
                        fail = null;
                    }
                    if (fail != null) {
                        com.coremedia.iso.d.a(shutDownCause, fail);
                    }
                }
            } else {
                shutDownCause = null;
            }
            recomposer.e = shutDownCause;
            recomposer.u.setValue(q3.d.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
