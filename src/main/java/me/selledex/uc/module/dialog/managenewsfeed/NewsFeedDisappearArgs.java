/*
 * Reads the DialogAction stored under the news-feed-disappear key of a bundle, giving null when
 * that key is missing.
 */
package me.selledex.uc.module.dialog.managenewsfeed;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class NewsFeedDisappearArgs {
    
    public static java.lang.Object getNewsFeedDisappearCallback(Bundle bundle) {
        return bundle.getParcelable("PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR", DialogAction.class);
    }
}
