/*
 * Single click handler shared by two hosts, branching on the actionType fixed at construction; the
 * host is cast to the type that branch expects.
 */
package me.selledex.uc.module.chatRoomList;

import android.view.View;

import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.libs.extension.ValueEvent;
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment;

/**
 * actionType 0 closes the chat room list banner; any other value selects a plan in the subscription dialog.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int actionType;
    public final androidx.fragment.app.p host;

    public BannerClickListener(androidx.fragment.app.p host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
            {
                // The cast throws ClassCastException if actionType is 0 but the host is not a
                // ChatRoomListFragment.
                ChatRoomListFragment fragment = (ChatRoomListFragment) this.host;
                ChatRoomListViewModel eventsViewModel = fragment.getViewModels().getEvents();
                // The flag is set before the relay emits, so subscribers reacting to the
                // null-valued event already see initialized as true.
                eventsViewModel.initialized = true;
                eventsViewModel.bannerAdsRelay.accept(new ValueEvent<>(null));
                // The close is then recorded as the "banner_close_clicked" event using the view
                // model's application context.
                new Analytics.Tracker().trackEvent(eventsViewModel.getAppContext(), "banner_close_clicked");
                break;
            }
            default:
            {
                ((SubscriptionDialogFragment) this.host).selectPlan(1);
                break;
            }
        }
    }
}
