/*
 * Takes a Boolean and makes the liveness popup visible when the value is true and the popup is not
 * yet shown. A false value never hides it. On every call, true or false, it attaches a new click
 * listener to the popup button.
 */
package com.solsato.lib.liveness.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the popup when the flag is true and binds its button. */
public final class PopupVisibilityCallback implements Function1 {
    public final LivenessActivity activity;

    public PopupVisibilityCallback(LivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean b = (Boolean) obj;
        // Visibility 0 is View.VISIBLE, so this check skips a redundant set.
        if (b && this.activity.getPopupView().getVisibility() != 0) {
            this.activity.getPopupView().setVisibility(0);
        }
        this.activity.getPopupBtn().setOnClickListener(new PopupButtonClickListener(this.activity));
        return Unit.INSTANCE;
    }
}
