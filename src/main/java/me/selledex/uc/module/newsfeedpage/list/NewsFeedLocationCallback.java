package me.selledex.uc.module.newsfeedpage.list;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Expects a Location argument, or the cast throws. Each callback replaces the adapter's
 * lastLocation.
 */
public final class NewsFeedLocationCallback implements Function1 {
    public final NewsFeedListActivity activity;

    public NewsFeedLocationCallback(NewsFeedListActivity newsFeedListActivity) {
        this.activity = newsFeedListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        int defaultFlag = NewsFeedListActivity.defaultFlag;
        activity.getAdapter().lastLocation = location;
        return Unit.INSTANCE;
    }
}
