/*
 * A callback whose kind picks the branch. Kind 0 casts its argument to a placement scope, ignores
 * it and returns Unit. Any other kind passes a camera preview stream state to the liveness
 * screen's static handler and returns that result.
 */
package androidx.compose.foundation.layout;

import androidx.camera.view.PreviewView;

import com.solsato.lib.liveness.ui.LivenessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i3 implements Function1 {
    public final int a;

    public i3(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                return Unit.INSTANCE;
            default:
                return LivenessActivity.onPreviewStreamStateChanged((PreviewView.e) p1);
        }
    }
}
