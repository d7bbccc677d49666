/*
 * Lazily created process-wide singleton, built with double-checked locking on a volatile field,
 * that holds a c and reports whether the current thread is the main looper's thread.
 */
package androidx.arch.core.executor;

import android.os.Looper;

public final class b extends d {

    public static volatile b b;

    public static final a c = new a();

    public final c a = new c();

    public b() {
        super(0);
    }

    public static b D1() {
        if (b != null) {
            return b;
        }
        synchronized (b.class) {
            if (b == null) {
                b = new b();
            }
        }
        return b;
    }

    public final boolean E1() {
        this.a.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
