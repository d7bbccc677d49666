/*
 * Re-runs the activity's UserContent with the stored modifier, selected user and user list, using
 * the composer passed to invoke.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.g0;

import me.selledex.uc.model.MatchUser;

public final class InstantMatchConfirmUserContent implements kotlin.jvm.functions.p {
    public final InstantMatchConfirmActivity activity;
    public final androidx.compose.ui.h $modifier;
    public final MatchUser $user;
    public final List $users;

    /**
     * The changed parameter is not stored. The user and the list are kept as given, with no copy
     * or null check here.
     */
    public InstantMatchConfirmUserContent(InstantMatchConfirmActivity instantMatchConfirmActivity, androidx.compose.ui.h hVar, MatchUser matchUser, List list, int changed) {
        this.activity = instantMatchConfirmActivity;
        this.$modifier = hVar;
        this.$user = matchUser;
        this.$users = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        // The flags always come from the constant 1, and the second invoke argument is ignored.
        int changedFlags = i3.b(1);
        this.activity.UserContent(this.$modifier, this.$user, this.$users, composer, changedFlags);
        return g0.a;
    }
}
