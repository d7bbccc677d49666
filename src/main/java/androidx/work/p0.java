/*
 * Runnable that invokes a block and hands its result or thrown error to a future completer, unless
 * the shared flag shows the future was already cancelled.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class p0 implements Runnable {
    public final AtomicBoolean a;
    public final CallbackToFutureAdapter.Completer b;
    public final Function0 c;

    public p0(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 block) {
        this.a = atomicBoolean;
        this.b = completer;
        this.c = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallbackToFutureAdapter.Completer completer = this.b;
        Function0 block = this.c;
        // The flag is read once before invoking; a cancellation arriving later does not stop the
        // block, and set on a cancelled completer then has no effect.
        if (this.a.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable error) {
            completer.setException(error);
        }
    }
}
