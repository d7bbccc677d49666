/*
 * Cancellation listener that raises the shared flag so a p0 that has not yet started skips its
 * block.
 */
package androidx.work;

import java.util.concurrent.atomic.AtomicBoolean;

public final class o0 implements Runnable {
    public final AtomicBoolean a;

    public o0(AtomicBoolean atomicBoolean) {
        this.a = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.a.set(true);
    }
}
