/*
 * Function0 callback that posts a task built from the text view and card holder onto the text
 * view's queue, so it runs later rather than inside this call. It then hides an optional view
 * immediately and returns Unit.
 */
package me.selledex.uc.libs.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.libs.view.twitter.TwitterTextView;

public final class NewsFeedViewHider implements Function0 {

    public final NewsFeedCardHolder owner;

    public final TwitterTextView textView;

    public final View hiddenView;

    public NewsFeedViewHider(NewsFeedCardHolder newsFeedCardHolder, TwitterTextView twitterTextView, View view) {
        this.owner = newsFeedCardHolder;
        this.textView = twitterTextView;
        this.hiddenView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TwitterTextView twitterTextView = this.textView;
        twitterTextView.post(new com.applovin.impl.mediation.r(2, twitterTextView, this.owner));
        View view = this.hiddenView;
        if (view != null) {
            // 8 is View.GONE, so the view also stops taking layout space. A null view is skipped.
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
