/*
 * Future resolver that, once the completer is attached, schedules an f0 on the given executor to
 * run the block and settle both the state holder and the completer. attachCompleter returns at
 * once, so the future completes only when the executor runs that task.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e0 implements CallbackToFutureAdapter.Resolver {
    public final Executor a;
    public final e b;
    public final String c;
    public final Function0 d;
    public final androidx.lifecycle.o0 e;

    public e0(Executor executor, e tracer, String str, Function0 block, androidx.lifecycle.o0 state) {
        this.a = executor;
        this.b = tracer;
        this.c = str;
        this.d = block;
        this.e = state;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer travels with the tracer, label, block and state into f0, so all settlement
        // happens on the executor's thread.
        Runnable tracedRunnable = new f0(this.b, this.c, this.d, this.e, completer);
        Executor executor = this.a;
        executor.execute(tracedRunnable);
        // CallbackToFutureAdapter uses the returned object as the future's debug label.
        return Unit.INSTANCE;
    }
}
