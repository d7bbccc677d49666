package androidx.compose.runtime;

import com.valtatix.appkit.ui.previews.PreviewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.CameraFilterActivity;
import me.selledex.uc.module.newsFeedEditor.cameraFilter.CameraFilterCallback;

public final class r implements Function2 {
    public final int a_4;
    public final Object b;

    public r(Object target, int kind) {
        this.a_4 = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object args, Object args2) {
        int kind = this.a_4;
        Object target = this.b;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.internal.t dispatcher = (androidx.compose.runtime.internal.t) target;
                if (args2 instanceof l) {
                    l holder = (l) args2;
                    androidx.collection.j0<l> holders = dispatcher.h;
                    if (holders == null) {
                        holders = androidx.collection.u0.a();
                        dispatcher.h = holders;
                    }
                    holders.k(holder);
                    dispatcher.f.b(holder);
                }
                if (args2 instanceof z3) {
                    dispatcher.e((z3) args2);
                }
                if (args2 instanceof h3) {
                    ((h3) args2).d();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return PreviewsKt.b((Function2) target, (q) args, (Integer) args2);
            default: {
                CameraFilterActivity activity = (CameraFilterActivity) target;
                q composer = (q) args;
                int changed = (Integer) args2;
                int stability = CameraFilterActivity.stability;
                if (composer.F(changed & 1, (changed & 3) != 2)) {
                    boolean activityChanged = composer.O(activity);
                    Object first = composer.M();
                    Object empty = q.a.a;
                    if (activityChanged || first == empty) {
                        first = new CameraFilterCallback(activity);
                        composer.G(first);
                    }
                    Function1 firstCallback = (Function1) first;
                    boolean activityChanged2 = composer.O(activity);
                    Object second = composer.M();
                    if (activityChanged2 || second == empty) {
                        second = new kotlinx.serialization.internal.k2(activity, 2);
                        composer.G(second);
                    }
                    Function1 secondCallback = (Function1) second;
                    boolean activityChanged3 = composer.O(activity);
                    Object third = composer.M();
                    if (activityChanged3 || third == empty) {
                        third = new androidx.compose.animation.core.x1(activity, 3);
                        composer.G(third);
                    }
                    activity.CameraFilterScreen(firstCallback, secondCallback, (Function0) third, composer, 0);
                } else {
                    composer.m();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
