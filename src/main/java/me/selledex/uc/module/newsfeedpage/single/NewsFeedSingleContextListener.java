/*
 * Listener that injects the activity the first time its context becomes available, and marks it
 * injected beforehand so later callbacks skip injection.
 */
package me.selledex.uc.module.newsfeedpage.single;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NewsFeedSingleContextListener implements OnContextAvailableListener {
    public final Hilt_NewsFeedSingleActivity activity;

    public NewsFeedSingleContextListener(Hilt_NewsFeedSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NewsFeedSingleActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            // The flag is set before inject runs, so a repeated callback cannot inject twice.
            hiltActivity.injected = true;
            ((NewsFeedSingleInjector) hiltActivity.generatedComponent()).inject((NewsFeedSingleActivity) hiltActivity);
        }
    }
}
