package me.selledex.uc.module.newsfeedpage.single;

import androidx.activity.ComponentActivity;

public final class NewsFeedSingleContextListener implements androidx.activity.contextaware.b {
    public final Hilt_NewsFeedSingleActivity activity;

    public NewsFeedSingleContextListener(Hilt_NewsFeedSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_NewsFeedSingleActivity hilt_NewsFeedSingleActivity = this.activity;
        // The flag is set before inject, so injection runs at most once per instance and is not
        // retried if inject throws.
        if (!hilt_NewsFeedSingleActivity.injected) {
            hilt_NewsFeedSingleActivity.injected = true;
            ((NewsFeedSingleInjector) hilt_NewsFeedSingleActivity.w()).inject((NewsFeedSingleActivity) hilt_NewsFeedSingleActivity);
        }
    }
}
