/*
 * Acts as a PopupWindow dismiss callback: it stops any animation on the view held at c_3.b of the
 * captured l, then calls that object's c().
 */
package com.skydoves.balloon;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public final class f implements PopupWindow.OnDismissListener {
    public final /* synthetic */ l a;

    public /* synthetic */ f(l balloon) {
        this.a = balloon;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        l balloon = this.a;
        View arrow = balloon.c_3.b;
        // getAnimation returns null when no animation is attached, so both steps are guarded;
        // cancel and reset run before clearAnimation detaches it.
        Animation animation = arrow.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        if (animation != null) {
            animation.reset();
        }
        arrow.clearAnimation();
        balloon.c();
    }
}
