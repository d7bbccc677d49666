/*
 * Runnable that refreshes every view in p's shared collection Q0 while holding that collection's
 * lock. Below API 30 it recomputes each view's showLayoutBounds from p.a.a() and posts a follow-up
 * only when the value changed. From API 30 it posts an o task with tag 0 to every view, which
 * calls p.P on that view's root.
 */
package androidx.compose.ui.platform;

import android.os.Build;

public final class n implements Runnable {
    public n() {
    }

    @Override
    public final void run() {
        androidx.collection.n0 views = p.Q0;
        synchronized (views) {
            if (Build.VERSION.SDK_INT < 30) {
                // Visits only the first b entries of backing array a.
                Object[] objArr = views.a;
                int i = views.b;
                for (int i2 = 0; i2 < i; i2++) {
                    Class cls;
                    p view = (p) objArr[i2];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    cls = p.N0;
                    view.setShowLayoutBounds(p.a.a());
                    // Only views whose flag actually changed get a task posted.
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        view.post(new androidx.camera.camera2.internal.a1(view, 2));
                    }
                }
            } else {
                Object[] objArr2 = views.a;
                int i3 = views.b;
                for (int i4 = 0; i4 < i3; i4++) {
                    p view2 = (p) objArr2[i4];
                    view2.post(new o(view2, 0));
                }
            }
            kotlin.g0 unit = kotlin.g0.a;
        }
    }
}
