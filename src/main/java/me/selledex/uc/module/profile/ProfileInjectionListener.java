/*
 * Injects a ProfileActivity when its context becomes available, via the activity's Hilt component
 * cast to ProfileActivityInjector.
 */
package me.selledex.uc.module.profile;

import androidx.activity.ComponentActivity;

public final class ProfileInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_ProfileActivity hiltActivity;

    public ProfileInjectionListener(Hilt_ProfileActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Setting the flag first keeps repeated context callbacks from injecting twice; the cast
        // fails for any other subclass.
        if (!this.hiltActivity.injected) {
            this.hiltActivity.injected = true;
            ((ProfileActivityInjector) this.hiltActivity.generatedComponent()).injectProfileActivity((ProfileActivity) this.hiltActivity);
        }
    }
}
