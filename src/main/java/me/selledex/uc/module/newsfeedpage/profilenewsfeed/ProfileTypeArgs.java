package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

import android.os.Bundle;

import java.io.Serializable;

public final class ProfileTypeArgs {
    /**
     * Reads the Type under "TYPE". The class-typed getSerializable needs API level 33 and
     * returns null if absent.
     */
    public static Serializable getType(Bundle args) {
        return args.getSerializable("TYPE", ProfileNewsFeedFragment.Type.class);
    }
}
