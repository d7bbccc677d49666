package me.selledex.uc.module.instantMatch.confirm;

import android.content.Intent;

import me.selledex.uc.model.MatchUser;

public final class MatchUserExtras {
    /**
     * Reads the match user passed in the intent extras.
     */
    public static Object getMatchUser(Intent intent) {
        // Returns null when the intent carries no EXTRA_MATCH_USER extra, so callers must handle a
        // missing user.
        return intent.getParcelableExtra("EXTRA_MATCH_USER", MatchUser.class);
    }
}
