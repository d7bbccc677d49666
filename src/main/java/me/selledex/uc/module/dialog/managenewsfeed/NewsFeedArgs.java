/*
 * Reads the NewsFeed parcelable under PARAM_NEWS_FEED from a bundle, or null if the key is absent.
 */
package me.selledex.uc.module.dialog.managenewsfeed;

import android.os.Bundle;

import me.selledex.uc.model.NewsFeed;

public final class NewsFeedArgs {
    
    public static java.lang.Object getNewsFeed(Bundle bundle) {
        return bundle.getParcelable("PARAM_NEWS_FEED", NewsFeed.class);
    }
}
