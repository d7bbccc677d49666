/*
 * For each id in ids, builds a RealmQuery over Notification, lets filter narrow it with that id,
 * and passes the u0 from e() to the static u0.c helper. Ids with no match are skipped, and Unit is
 * returned.
 */
package me.selledex.uc.local.realm;

import io.realm.RealmQuery;
import io.realm.j0;
import io.realm.u0;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.model.Notification;

public final class DeleteNotificationsFunction implements Function1 {
    public final List ids;
    public final com.inmobi.unification.sdk.model.initialization.b filter;

    public DeleteNotificationsFunction(List ids, com.inmobi.unification.sdk.model.initialization.b filter) {
        this.ids = ids;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object realm) {
        j0 realmDb = (j0) realm;
        Iterator iterator = ids.iterator();

        while (iterator.hasNext()) {
            // Every element of ids must be a u0, or the cast throws ClassCastException; an empty
            // list does nothing.
            u0 id = (u0) iterator.next();
            // A new query is built for each id, so one id's filter conditions do not carry over to
            // the next.
            RealmQuery query = realmDb.q0(Notification.class);

            RealmQuery queryFilter = (RealmQuery) filter.invoke(query, id);
            u0 notification = queryFilter.e();

            if (notification != null) {
                androidx.camera.camera2.internal.u0.c(notification);
            }
        }

        return Unit.INSTANCE;
    }
}
