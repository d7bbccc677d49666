package me.selledex.uc.module.likeList;

import androidx.activity.ComponentActivity;

public final class LikeUsersContextListener implements androidx.activity.contextaware.b {
    public final Hilt_LikeUsersActivity<?> activity;

    public LikeUsersContextListener(Hilt_LikeUsersActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_LikeUsersActivity<?> hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            // Set before injecting, so a re-entrant call cannot inject twice.
            hiltActivity.injected = true;
            ((LikeUsersActivityInjector) hiltActivity.w()).injectActivity((LikeUsersActivity) hiltActivity);
        }
    }
}
