package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class r implements CallbackToFutureAdapter.Resolver {
    public final Executor a;
    public final String b;
    public final Function0 c;

    public r(Executor executor, String str, Function0 block) {
        this.a = executor;
        this.b = str;
        this.c = block;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        completer.addCancellationListener(new s(atomicBoolean, 0), k.INSTANCE);
        Runnable switchTaskRunnable = new t(0, atomicBoolean, completer, this.c);
        Executor executor = this.a;
        executor.execute(switchTaskRunnable);
        return this.b;
    }
}
