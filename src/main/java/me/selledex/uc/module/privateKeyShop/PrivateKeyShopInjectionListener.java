/*
 * Injects a PrivateKeyShopActivity once its context is available, by casting the activity's Hilt
 * component to PrivateKeyShopInjector.
 */
package me.selledex.uc.module.privateKeyShop;

import androidx.activity.ComponentActivity;

public final class PrivateKeyShopInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_PrivateKeyShopActivity hiltActivity;

    public PrivateKeyShopInjectionListener(Hilt_PrivateKeyShopActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before injecting, so any later context callback skips it; the cast to
        // PrivateKeyShopActivity throws for any other subclass.
        if (!this.hiltActivity.injected) {
            this.hiltActivity.injected = true;
            ((PrivateKeyShopInjector) this.hiltActivity.generatedComponent()).injectPrivateKeyShopActivity((PrivateKeyShopActivity) this.hiltActivity);
        }
    }
}
