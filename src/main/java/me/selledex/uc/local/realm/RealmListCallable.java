/*
 * Each call opens a j0 from RealmManager.realmConfig, queries modelClass (optionally reshaped by
 * queryModifier) and turns the g0 from d() into a Flowable. That Flowable is wrapped in three
 * nested stages: flowable.n with a SessionFilterPredicate, flowable.x with a callback around
 * RealmResultMapper, and flowable.h with a handler built from the same j0. The result is returned
 * without being subscribed.
 */
package me.selledex.uc.local.realm;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.h;
import io.realm.RealmQuery;
import io.realm.g0;
import io.realm.j0;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

public final class RealmListCallable implements Callable {
    public final Function1 queryModifier;
    public final Class modelClass;

    public RealmListCallable(Class modelClass, Function1 query) {
        this.queryModifier = query;
        this.modelClass = modelClass;
    }

    @Override
    public final Object call() {
        // Each call opens its own j0, and RealmResultMapper and the outer handler capture that
        // same instance.
        j0 realm = j0.l0(RealmManager.realmConfig);
        Function1 queryModifier = this.queryModifier;
        Class modelClass = this.modelClass;

        RealmQuery query;
        // No modifier, or a modifier that returns null, falls back to an unmodified query for
        // modelClass.
        if (queryModifier == null || (query = (RealmQuery) queryModifier.invoke(realm.q0(modelClass))) == null) {
            query = realm.q0(modelClass);
        }

        g0 queryResult = query.d();

        Flowable queryFlow = queryResult.b();

        com.valtatix.sign.storage.data.dao.session.d sessionPredicate = new com.valtatix.sign.storage.data.dao.session.d(1);
        SessionFilterPredicate filterPredicate = new SessionFilterPredicate(sessionPredicate);

        io.reactivex.internal.operators.flowable.n filterPublisher = new io.reactivex.internal.operators.flowable.n<>(queryFlow, filterPredicate);
        RealmResultMapper realmTransformer = new RealmResultMapper(realm);
        com.google.firebase.inappmessaging.internal.w onCancelCallback = new com.google.firebase.inappmessaging.internal.w(realmTransformer);

        io.reactivex.internal.operators.flowable.x transformedPublisher = new io.reactivex.internal.operators.flowable.x<>(filterPublisher, onCancelCallback);
        com.vungle.ads.internal.platform.j disconnectHandler = new com.vungle.ads.internal.platform.j(realm);
        // The stages are built in the order n, x, h, each taking the previous one as its source,
        // and only the outermost is returned.
        h cancellableHandler = new h<>(transformedPublisher, disconnectHandler);
        return cancellableHandler;
    }
}
