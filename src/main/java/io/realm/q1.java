/*
 * Cancel listener that, when a non-null e3 manager was captured, calls e and then f with
 * androidx.compose.ui.text.e3.b on the manager's d_3 state, skipping each call while d_3 is null.
 */
package io.realm;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.q2;
import androidx.compose.foundation.text.selection.e3;

public final class q1 implements CancellationSignal.OnCancelListener {
    public final e3 a;

    public q1(e3 manager) {
        this.a = manager;
    }

    @Override
    public final void onCancel() {
        e3 manager = this.a;
        if (manager != null) {
            q2 state = manager.d_3;
            if (state != null) {
                state.e(androidx.compose.ui.text.e3.b);
            }
            // d_3 is read again, so the f call uses whatever state d_3 holds after e has run.
            q2 currentState = manager.d_3;
            if (currentState != null) {
                currentState.f(androidx.compose.ui.text.e3.b);
            }
        }
    }
}
