/*
 * Injects its Hilt_RecentNewsFeedActivity the first time a context becomes available, through the
 * generated component cast to RecentNewsFeedActivityInjector.
 */
package me.selledex.uc.module.newsfeedpage.list.recent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RecentNewsFeedActivityContextListener implements OnContextAvailableListener {
    public final Hilt_RecentNewsFeedActivity activity;

    public RecentNewsFeedActivityContextListener(Hilt_RecentNewsFeedActivity hiltRecentNewsFeedActivity) {
        this.activity = hiltRecentNewsFeedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_RecentNewsFeedActivity recentNewsFeedActivity = this.activity;
        if (!recentNewsFeedActivity.injected) {
            // The flag is set before inject, so a second callback, or one after a throwing inject,
            // does nothing. The activity must also be a RecentNewsFeedActivity, or the cast fails.
            recentNewsFeedActivity.injected = true;
            ((RecentNewsFeedActivityInjector) recentNewsFeedActivity.generatedComponent()).inject((RecentNewsFeedActivity) recentNewsFeedActivity);
        }
    }
}
