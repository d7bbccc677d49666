/*
 * Turns a swipe-to-refresh gesture into a refresh call on the fragment's view-model inputs,
 * fetching the view model on each refresh instead of caching it.
 */
package me.selledex.uc.module.notificationlist.normal;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NotificationListNormalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NotificationListNormalFragment fragment;

    public NotificationListNormalRefreshListener(NotificationListNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getViewModel().getInputs().refresh();
    }
}
