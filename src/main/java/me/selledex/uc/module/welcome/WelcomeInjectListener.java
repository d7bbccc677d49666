/*
 * Runs Hilt injection for the welcome activity when its context becomes available. The activity's
 * injected flag makes every later callback a no-op.
 */
package me.selledex.uc.module.welcome;

import androidx.activity.ComponentActivity;

/** Injects the welcome activity the first time its context becomes available. */
public final class WelcomeInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_WelcomeActivity activity;

    public WelcomeInjectListener(Hilt_WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_WelcomeActivity activity = this.activity;
        if (!activity.injected) {
            // Setting the flag before injecting keeps a repeated callback from injecting twice.
            // The casts require a WelcomeActivity and a WelcomeActivityComponent.
            activity.injected = true;
            ((WelcomeActivityComponent) activity.generatedComponent()).injectWelcomeActivity((WelcomeActivity) activity);
        }
    }
}
