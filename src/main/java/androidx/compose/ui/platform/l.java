/*
 * Runnable that drains p's pending callback queue i inside an "AndroidOwner:outOfFrameExecutor"
 * trace section.
 */
package androidx.compose.ui.platform;

import android.os.Trace;

public final class l implements Runnable {
    public final p a;

    public l(p owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        p view = this.a;
        Trace.beginSection("AndroidOwner:outOfFrameExecutor");
        try {
            // Removes from the end, so callbacks run last-added first. A callback added while
            // draining also runs before the loop exits.
            while (!view.i.isEmpty()) {
                view.i.removeLast().invoke();
            }
            kotlin.g0 unit = kotlin.g0.a;
            Trace.endSection();
        } catch (Throwable th) {
            // Closes the trace section on failure too, then rethrows so the error still reaches
            // the caller.
            Trace.endSection();
            throw th;
        }
    }
}
