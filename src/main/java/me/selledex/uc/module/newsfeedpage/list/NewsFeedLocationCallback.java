package me.selledex.uc.module.newsfeedpage.list;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Expects a Location argument, or the cast throws. Each callback replaces the adapter's
 * location.
 */
public final class NewsFeedLocationCallback implements Function1 {
    public final NewsFeedListActivity activity;

    public NewsFeedLocationCallback(NewsFeedListActivity newsFeedListActivity) {
        this.activity = newsFeedListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        activity.getAdapter().setLocation(location);
        return Unit.INSTANCE;
    }
}
