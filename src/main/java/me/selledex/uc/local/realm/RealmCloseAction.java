/*
 * When run, posts a runnable wrapping realm to RealmManager.handler, so that work runs on the
 * handler's thread rather than the caller's.
 */
package me.selledex.uc.local.realm;

import io.reactivex.functions.Action;
import io.realm.j0;

public final class RealmCloseAction implements Action {
    public final j0 realm;

    public RealmCloseAction(j0 realm) {
        this.realm = realm;
    }

    @Override
    public final void run() {
        RealmManager.handler.post(new com.google.firebase.inappmessaging.internal.n(realm));
    }
}
