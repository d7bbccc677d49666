package me.selledex.uc.module.newsfeedpage.list.recent;

import androidx.activity.ComponentActivity;

/**
 * The cast throws ClassCastException unless the activity is a RecentNewsFeedActivity.
 */
public final class RecentNewsFeedActivityContextListener implements androidx.activity.contextaware.b {
    public final Hilt_RecentNewsFeedActivity activity;

    public RecentNewsFeedActivityContextListener(Hilt_RecentNewsFeedActivity hiltRecentNewsFeedActivity) {
        this.activity = hiltRecentNewsFeedActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_RecentNewsFeedActivity recentNewsFeedActivity = this.activity;
        // The flag makes later callbacks no-ops, so inject runs at most once per instance.
        if (!recentNewsFeedActivity.injected) {
            recentNewsFeedActivity.injected = true;
            ((RecentNewsFeedActivityInjector) recentNewsFeedActivity.w()).inject((RecentNewsFeedActivity) recentNewsFeedActivity);
        }
    }
}
