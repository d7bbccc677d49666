/*
 * Runs Hilt injection for the launcher activity when its context becomes available. The activity's
 * injected flag makes every later callback do nothing.
 */
package me.selledex.uc.module.welcome;

import androidx.activity.ComponentActivity;

/** Injects the launcher activity the first time its context becomes available. */
public final class LauncherInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_LauncherActivity activity;

    public LauncherInjectListener(Hilt_LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_LauncherActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a second callback cannot inject again. The
            // casts require a LauncherActivity and a LauncherActivityComponent.
            activity.injected = true;
            ((LauncherActivityComponent) activity.generatedComponent()).injectLauncherActivity((LauncherActivity) activity);
        }
    }
}
