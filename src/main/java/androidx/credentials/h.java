package androidx.credentials;

import java.util.concurrent.Executor;

/** Runs each task directly on the calling thread. */
public final class h implements Executor {

    @Override
    public final void execute(final Runnable runnable) {
            // The task runs before execute returns, and its exceptions reach the caller.
            runnable.run();
    }
}
