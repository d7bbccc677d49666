/*
 * Injects the collections activity through its generated component the first time a context
 * becomes available, and ignores later calls.
 */
package me.selledex.uc.module.nftcollections;

import androidx.activity.ComponentActivity;

public final class NFTCollectionsContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_NFTCollectionsActivity activity;

    public NFTCollectionsContextListener(Hilt_NFTCollectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_NFTCollectionsActivity hiltActivity = this.activity;
        // The flag is set before injecting. The casts throw ClassCastException if the component or
        // the activity has another type.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((NFTCollectionsInjector) hiltActivity.generatedComponent()).injectNFTCollectionsActivity((NFTCollectionsActivity) hiltActivity);
        }
    }
}
