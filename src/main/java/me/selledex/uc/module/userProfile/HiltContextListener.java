/*
 * Registered by the Hilt_UserProfileActivity constructor, this listener runs when the context
 * arrives and casts the generated component to UserProfileInjector to inject the activity.
 */
package me.selledex.uc.module.userProfile;

import androidx.activity.ComponentActivity;

/** Injects the activity once, as soon as its context becomes available. */
public final class HiltContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_UserProfileActivity activity;

    public HiltContextListener(Hilt_UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context ignored) {
        Hilt_UserProfileActivity host = this.activity;
        // The injected flag lives on the activity itself, so a repeated callback finds it true and
        // skips injection.
        if (!host.injected) {
            host.injected = true;
            ((UserProfileInjector) host.generatedComponent()).injectUserProfileActivity((UserProfileActivity) host);
        }
    }
}
