package me.selledex.uc.module.userProfile;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener() {
    }

    /** Swallows taps on the overlay so they don't reach the views beneath it. */
    @Override
    public final void onClick(View ignored) {
    }
}
