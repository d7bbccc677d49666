/*
 * Runnable that invokes a block once and reports the outcome twice: to the state holder through i
 * and to the future completer. Success stores the shared c0.a constant and sets it as the future's
 * value; any throwable is wrapped in c0.a.a_2 for the state holder and set as the future's
 * exception.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function0;

public final class f0 implements Runnable {
    public final e a_4;
    public final String b;
    public final Function0 c;
    public final androidx.lifecycle.o0 d;
    public final CallbackToFutureAdapter.Completer e;

    public f0(e tracer, String str, Function0 block, androidx.lifecycle.o0 state, CallbackToFutureAdapter.Completer completer) {
        this.a_4 = tracer;
        this.b = str;
        this.c = block;
        this.d = state;
        this.e = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.b;
        Function0 block = this.c;
        androidx.lifecycle.j0 state = this.d;
        CallbackToFutureAdapter.Completer completer = this.e;
        e tracer = this.a_4;
        // The flag is read once so the c() call in finally pairs exactly with whether a(str) ran,
        // even if it changes mid-run.
        boolean tracing = androidx.tracing.a.b();
        try {
            if (tracing) {
                tracer.a(str);
            }
            // The inner try absorbs everything the block throws, leaving the outer try only to
            // guarantee the closing tracer call.
            try {
                block.invoke();
                c0.a.c success = c0.a;
                state.i(success);
                // The block's return value is discarded; the future always resolves to the success
                // constant.
                completer.set(success);
            } catch (Throwable error) {
                state.i(new c0.a.a_2(error));
                completer.setException(error);
            }
        } finally {
            if (tracing) {
                tracer.c();
            }
        }
    }
}
