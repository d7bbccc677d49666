/*
 * Injects the block list activity the first time its context becomes available, passing it to the
 * activity's component cast to BlockListInjector.
 */
package me.selledex.uc.module.profile.blocklist;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BlockListContextListener implements OnContextAvailableListener {
    public final Hilt_BlockListActivity activity;
    public BlockListContextListener(Hilt_BlockListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Reading and then setting injected keeps injection to one run per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((BlockListInjector) activity.generatedComponent()).injectBlockListActivity(((BlockListActivity) activity));
        }
    }
}
