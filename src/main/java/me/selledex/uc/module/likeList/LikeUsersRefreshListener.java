/*
 * Swipe-to-refresh callback for the like list: b() empties the adapter before asking the view
 * model for page 1, so the reload fills an empty list.
 */
package me.selledex.uc.module.likeList;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LikeUsersRefreshListener implements SwipeRefreshLayout.f {
    public final LikeUsersActivity activity;

    public LikeUsersRefreshListener(LikeUsersActivity likeUsersActivity) {
        this.activity = likeUsersActivity;
    }

    @Override
    public final void b() {
        this.activity.adapter.clearItems();
        this.activity.getViewModel().inputs().loadPage(1);
    }
}
