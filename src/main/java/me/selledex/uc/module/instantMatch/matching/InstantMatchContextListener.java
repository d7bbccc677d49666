package me.selledex.uc.module.instantMatch.matching;

import androidx.activity.ComponentActivity;

public final class InstantMatchContextListener implements androidx.activity.contextaware.b {
    public final Hilt_InstantMatchActivity<?> activity;

    public InstantMatchContextListener(Hilt_InstantMatchActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_InstantMatchActivity<?> hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            // Set before injecting, so a re-entrant call cannot inject a second time.
            hiltActivity.injected = true;
            ((InstantMatchActivityInjector) hiltActivity.w()).injectActivity((InstantMatchActivity) hiltActivity);
        }
    }
}
