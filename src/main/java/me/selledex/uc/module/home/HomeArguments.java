/*
 * Reads the NewsFeed parcelable stored under KEY_ON_MORE from a Bundle, returned as Object.
 */
package me.selledex.uc.module.home;

import android.os.Bundle;

import me.selledex.uc.model.NewsFeed;

public final class HomeArguments {
    public static Object getOnMore(Bundle bundle) {
        return bundle.getParcelable("KEY_ON_MORE", NewsFeed.class);
    }
}
