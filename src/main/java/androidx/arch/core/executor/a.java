/*
 * Executor that forwards each runnable to the b_3 executor inside the shared b singleton's c.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class a implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        b.D1().a.b_3.execute(runnable);
    }
}
