/*
 * A callback whose kind picks how the stored target and the argument are cast. Kind 0 passes a
 * stored placeable with 0 and 0 to t1.a.x. Kind 1 passes a liveness activity and an uploading flag
 * to its static handler. Any other kind passes a stored constructor and a throwable to
 * ExceptionsConstructorKt.f.
 */
package androidx.compose.foundation.layout;

import com.solsato.lib.liveness.ui.LivenessActivity;

import java.lang.reflect.Constructor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class m3 implements Function1 {
    public final int a_4;
    public final Object b;

    public m3(Object target, int kind) {
        this.a_4 = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a_4) {
            case 0:
                androidx.compose.ui.layout.t1 placeable = (androidx.compose.ui.layout.t1) this.b;
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                androidx.compose.ui.layout.t1.a.x(layout, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                return LivenessActivity.onUploadingStateChanged((LivenessActivity) this.b, (Boolean) p1);
            default:
                return ExceptionsConstructorKt.f((Constructor) this.b, (Throwable) p1);
        }
    }
}
