/*
 * Click listener that calls the card holder's like method with its bound NewsFeed item, whichever
 * view was clicked.
 */
package me.selledex.uc.libs.view;

import android.view.View;

import me.selledex.uc.model.NewsFeed;

public final class NewsFeedDetailListener implements View.OnClickListener {

    public final NewsFeedCardHolder owner;

    public final NewsFeed newsFeed;

    public NewsFeedDetailListener(NewsFeedCardHolder newsFeedCardHolder, NewsFeed newsFeed) {
        this.owner = newsFeedCardHolder;
        this.newsFeed = newsFeed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.like(this.newsFeed);
    }
}
