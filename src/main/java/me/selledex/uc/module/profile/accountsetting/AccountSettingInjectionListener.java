/*
 * Injects an AccountSettingActivity once its context is available, by casting the activity's Hilt
 * component to AccountSettingActivityInjector.
 */
package me.selledex.uc.module.profile.accountsetting;

import androidx.activity.ComponentActivity;

public final class AccountSettingInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_AccountSettingActivity hiltActivity;

    public AccountSettingInjectionListener(Hilt_AccountSettingActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before injecting, so later context callbacks do nothing; the cast throws
        // for any other subclass.
        if (!this.hiltActivity.injected) {
            this.hiltActivity.injected = true;
            ((AccountSettingActivityInjector) this.hiltActivity.generatedComponent()).injectAccountSettingActivity((AccountSettingActivity) this.hiltActivity);
        }
    }
}
