package androidx.compose.ui.platform;

import android.os.Trace;

public final class x implements Runnable {
    public final y a;

    public x(y delegate) {
        this.a = delegate;
    }

    @Override
    public final void run() {
        y delegate = this.a;
        // Keep this order: measure and layout run first, then the semantics check runs.
        Trace.beginSection("measureAndLayout");
        try {
            delegate.d_3.a(true);
            kotlin.g0 unit = kotlin.g0.a;
        } finally {
            // The finally block keeps the trace sections paired even when a step throws.
            Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
            delegate.n();
        } finally {
            Trace.endSection();
        }
        delegate.I = false;
    }
}
