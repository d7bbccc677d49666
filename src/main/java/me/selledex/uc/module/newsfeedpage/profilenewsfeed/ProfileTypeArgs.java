package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

import android.os.Bundle;

import java.io.Serializable;

public final class ProfileTypeArgs {
    /**
     * Reads the FeedType under "TYPE". The class-typed getSerializable needs API level 33 and
     * returns null if absent.
     */
    public static Serializable getType(Bundle args) {
        return args.getSerializable("TYPE", ProfileNewsFeedFragment.FeedType.class);
    }
}
