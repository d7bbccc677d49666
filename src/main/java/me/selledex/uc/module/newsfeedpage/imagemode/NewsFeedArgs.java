/*
 * Reads the NewsFeed parcelable stored under "ARG_NEWS_FEED" from a bundle, or null when absent.
 */
package me.selledex.uc.module.newsfeedpage.imagemode;

import android.os.Bundle;

import me.selledex.uc.model.NewsFeed;

public final class NewsFeedArgs {
    public static Object getNewsFeed(Bundle args) {
        return args.getParcelable("ARG_NEWS_FEED", NewsFeed.class);
    }
}
