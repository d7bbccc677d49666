/*
 * Injects the change-avatar activity the first time its context becomes available, passing it to
 * the activity's component cast to ChangeAvatarInjector.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChangeAvatarContextListener implements OnContextAvailableListener {
    public final Hilt_ChangeAvatarActivity activity;

    public ChangeAvatarContextListener(Hilt_ChangeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Checking and setting injected first keeps injection to one run per activity instance.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ChangeAvatarInjector) this.activity.generatedComponent()).injectChangeAvatarActivity((ChangeAvatarActivity) this.activity);
        }
    }
}
