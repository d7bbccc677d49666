/*
 * Injects a like-users activity's members once its context is available; the first callback sets
 * injected, then casts the component to LikeUsersActivityInjector and injects the activity, and
 * later callbacks do nothing.
 */
package me.selledex.uc.module.likeList;

import android.content.Context;

public final class LikeUsersContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_LikeUsersActivity<?> activity;

    public LikeUsersContextListener(Hilt_LikeUsersActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LikeUsersActivity<?> hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((LikeUsersActivityInjector) hiltActivity.generatedComponent()).injectActivity((LikeUsersActivity) hiltActivity);
        }
    }
}
