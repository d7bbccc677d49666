/*
 * Function0 callback that passes its bound NewsFeed item to the card holder's FeedActionDelegate
 * through onDeleteClicked and returns Unit.
 */
package me.selledex.uc.libs.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.model.NewsFeed;

public final class NewsFeedCallbackInvoker implements Function0 {

    public final NewsFeedCardHolder owner;

    public final NewsFeed newsFeed;

    public NewsFeedCallbackInvoker(NewsFeedCardHolder newsFeedCardHolder, NewsFeed newsFeed) {
        this.owner = newsFeedCardHolder;
        this.newsFeed = newsFeed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NewsFeedCardHolder.FeedActionDelegate feedActionDelegate = this.owner.delegate;
        // The delegate is read at call time. If it is null, nothing is forwarded, but Unit is
        // still returned.
        if (feedActionDelegate != null) {
            feedActionDelegate.onDeleteClicked(this.newsFeed);
        }
        return Unit.INSTANCE;
    }
}
