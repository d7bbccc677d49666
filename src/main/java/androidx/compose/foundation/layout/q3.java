package androidx.compose.foundation.layout;

import android.view.View;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 registers one more inset user on a view and returns the r3 tied to it. Other kinds
 * forward an ad and its metadata to Uc.a.
 */
public final class q3 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public q3(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                s3 insets = (s3) this.b;
                View view = (View) this.c;
                androidx.compose.runtime.r0 effectScope = (androidx.compose.runtime.r0) p1;
                m1 insetListener = insets.u;
                // the first user attaches the listener to the view
                if (insets.t == 0) {
                    WeakHashMap<View, androidx.core.view.s1> viewMap = androidx.core.view.k1.a;
                    androidx.core.view.k1.d.c(view, insetListener);
                    // Insets are requested right away only for a view that is already attached to
                    // a window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetListener);
                    androidx.core.view.k1.q(view, insetListener);
                }
                // t counts users, including the first. While t is above zero, later calls skip the
                // attach steps above.
                insets.t++;
                return new r3(insets, view);
            default:
                return Uc.a((Uc) this.b, (AdMetaInfo) this.c, (InMobiNative) p1);
        }
    }
}
