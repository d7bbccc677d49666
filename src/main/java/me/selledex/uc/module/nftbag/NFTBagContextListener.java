/*
 * Context-available callback that injects the activity through its component on the first call
 * only.
 */
package me.selledex.uc.module.nftbag;

import androidx.activity.ComponentActivity;

public final class NFTBagContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_NFTBagActivity activity;

    public NFTBagContextListener(Hilt_NFTBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_NFTBagActivity hiltActivity = this.activity;
        // The flag is set before inject runs, so repeated callbacks skip injection even if inject
        // throws.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((NFTBagInjector) hiltActivity.generatedComponent()).injectNFTBagActivity((NFTBagActivity) hiltActivity);
        }
    }
}
