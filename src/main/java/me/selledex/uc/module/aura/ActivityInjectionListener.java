/*
 * When the context becomes available, injects the host once through its generated component cast
 * to AuraActivityInjector. The flag is set before inject, so repeated callbacks do nothing; the
 * host must be an AuraActivity, or the cast throws.
 */
package me.selledex.uc.module.aura;

import android.content.Context;

public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_AuraActivity host;

    public ActivityInjectionListener(Hilt_AuraActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AuraActivity hilt = this.host;
        if (!hilt.injected) {
            hilt.injected = true;
            ((AuraActivityInjector) hilt.generatedComponent()).inject((AuraActivity) hilt);
        }
    }
}
