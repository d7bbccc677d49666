/*
 * Callback that, when invoked, has the profile activity handle its result only while the state
 * holder's reference is non-null, and then returns Unit.
 */
package me.selledex.uc.module.userProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {
    public final UserProfileActivity activity;

    public BooleanResultHandler(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean requiresAuth = (Boolean) p1;
        UserProfileActivity host = this.activity;
        if (host.stateHolder.reference.get() != null) {
            host.handleResult();
        }
        return Unit.INSTANCE;
    }
}
