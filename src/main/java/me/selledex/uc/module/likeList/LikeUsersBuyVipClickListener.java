/*
 * Handles a click on the like list's buy-VIP button: it logs the liked_list_buy_vip_button_clicked
 * analytics event, then pushes g0.a into the buyVipClicks input of the activity's view model.
 */
package me.selledex.uc.module.likeList;

import android.view.View;

import kotlin.g0;

import me.selledex.uc.libs.analytics.Analytics;

public final class LikeUsersBuyVipClickListener implements View.OnClickListener {
    public final LikeUsersActivity activity;

    public LikeUsersBuyVipClickListener(LikeUsersActivity likeUsersActivity) {
        this.activity = likeUsersActivity;
    }

    @Override
    public final void onClick(View view) {
        new Analytics.Tracker().trackEvent(this.activity, "liked_list_buy_vip_button_clicked");
        this.activity.getViewModel().inputs().buyVipClicks.accept(g0.a);
    }
}
