/*
 * Resolver that runs a block on an executor and completes the future with its result, skipping the
 * block if the future was cancelled first. A fresh AtomicBoolean links the pieces: the o0
 * cancellation listener sets it and the p0 runnable checks it before invoking the block.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class n0 implements CallbackToFutureAdapter.Resolver {
    public final Executor a;
    public final Function0 b;

    public n0(Executor executor, Function0 block) {
        this.a = executor;
        this.b = block;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // k.INSTANCE is the executor on which the cancellation listener runs.
        completer.addCancellationListener(new o0(atomicBoolean), k.INSTANCE);
        Runnable guardedComputation = new p0(atomicBoolean, completer, this.b);
        Executor executor = this.a;
        executor.execute(guardedComputation);
        return Unit.INSTANCE;
    }
}
