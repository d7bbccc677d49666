/*
 * Click handler for one user's unlock-profile control in the like list. It logs view_clicked with
 * a relationship property, then unlock_profile_clicked, each on its own tracker. If the adapter's
 * adLoader is set, the activity held in that object's field a receives the user on its view
 * model's unlockProfileClicks input.
 */
package me.selledex.uc.module.likeList;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.tr;

import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.model.UserBrief;

public final class UnlockProfileClickListener implements View.OnClickListener {
    public final Context context;
    public final LikeUsersAdapter holder;
    public final UserBrief user;

    public UnlockProfileClickListener(UserBrief userBrief, Context context, LikeUsersAdapter likeUsersAdapter) {
        this.user = userBrief;
        this.context = context;
        this.holder = likeUsersAdapter;
    }

    @Override
    public final void onClick(View view) {
        UserBrief user = this.user;
        // A friend reports "friend"; every other user reports "anonymous".
        String relationship = user.isFriend() ? "friend" : "anonymous";
        Analytics.Tracker tracker = new Analytics.Tracker();
        tracker.putProperty(relationship, "relationship");
        Context context = this.context;
        tracker.trackEvent(context, "view_clicked");
        new Analytics.Tracker().trackEvent(context, "unlock_profile_clicked");
        tr clickHandler = this.holder.adLoader;
        // With no adLoader on the adapter, only the two analytics events are sent and the click
        // goes no further.
        if (clickHandler != null) {
            LikeUsersActivity activity = (LikeUsersActivity) clickHandler.a;
            activity.getViewModel().inputs().unlockProfileClicks.accept(user);
        }
    }
}
