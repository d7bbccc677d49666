/*
 * Injects an instant-match activity's members once its context is available: on the first callback
 * it sets the activity's injected flag, then casts its component to InstantMatchActivityInjector
 * and injects the activity.
 */
package me.selledex.uc.module.instantMatch.matching;

import android.content.Context;

public final class InstantMatchContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_InstantMatchActivity<?> activity;

    public InstantMatchContextListener(Hilt_InstantMatchActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_InstantMatchActivity<?> hiltActivity = this.activity;
        // The flag is set before injecting, so repeat callbacks do nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((InstantMatchActivityInjector) hiltActivity.generatedComponent()).injectActivity((me.selledex.uc.module.instantMatch.InstantMatchActivity) hiltActivity);
        }
    }
}
