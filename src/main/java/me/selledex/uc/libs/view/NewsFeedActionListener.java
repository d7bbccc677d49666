/*
 * Click listener that forwards its bound NewsFeed item to the card holder's FeedActionDelegate
 * through onFeedOpened.
 */
package me.selledex.uc.libs.view;

import android.view.View;

import me.selledex.uc.model.NewsFeed;

public final class NewsFeedActionListener implements View.OnClickListener {

    public final NewsFeedCardHolder owner;

    public final NewsFeed newsFeed;

    public NewsFeedActionListener(NewsFeedCardHolder newsFeedCardHolder, NewsFeed newsFeed) {
        this.owner = newsFeedCardHolder;
        this.newsFeed = newsFeed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        NewsFeedCardHolder.FeedActionDelegate feedActionDelegate = this.owner.delegate;
        // The delegate is read when the click happens, not when the listener is built. A delegate
        // set later is used, and a null delegate means the click is ignored.
        if (feedActionDelegate != null) {
            feedActionDelegate.onFeedOpened(this.newsFeed);
        }
    }
}
