/*
 * Opens a j0 from RealmManager.realmConfig, builds a RealmQuery for modelClass through
 * queryModifier, adds l(fieldName, value) and turns the g0 from d() into a Flowable. That Flowable
 * is wrapped in flowable.n with a predicate, flowable.x with RealmObjectMapFunction over
 * RealmObjectMapper, and flowable.h with a RealmCloseAction. The outer stage is returned without
 * being subscribed.
 */
package me.selledex.uc.local.realm;

import com.google.firebase.inappmessaging.internal.h;

import io.reactivex.Flowable;
import io.realm.RealmQuery;
import io.realm.c1;
import io.realm.g0;
import io.realm.j0;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

public final class RealmQueryCallable implements Callable {
    public final Function1 queryModifier;
    public final Class modelClass;
    public final String fieldName;
    public final c1 value;

    public RealmQueryCallable(c1 value, Class modelClass, String fieldName, Function1 queryModifier) {
        this.queryModifier = queryModifier;
        this.modelClass = modelClass;
        this.fieldName = fieldName;
        this.value = value;
    }

    @Override
    public final Object call() {
        j0 realm = j0.l0(RealmManager.realmConfig);
        Class modelClass = this.modelClass;

        RealmQuery query = realm.q0(modelClass);
        // A null result from queryModifier falls back to a fresh, unmodified query for modelClass.
        RealmQuery queryResult = (RealmQuery) queryModifier.invoke(query);
        if (queryResult == null) {
            queryResult = realm.q0(modelClass);
        }

        query = (RealmQuery) queryResult;
        // The field condition is added after the modifier, so it applies whether or not the
        // fallback query was used.
        query.l(fieldName, value);
        g0 realmResults = query.d();

        Flowable singleDataFlow = realmResults.b();

        androidx.compose.ui.text.s valueEquality = new androidx.compose.ui.text.s(2);
        h filteredFlow = new h(valueEquality);
        io.reactivex.internal.operators.flowable.n mappedFlow = new io.reactivex.internal.operators.flowable.n<>(singleDataFlow, filteredFlow);
        RealmObjectMapper objectRealmEmitterFn = new RealmObjectMapper(realm);
        RealmObjectMapFunction mappedResult = new RealmObjectMapFunction(objectRealmEmitterFn);
        io.reactivex.internal.operators.flowable.x result = new io.reactivex.internal.operators.flowable.x<>(mappedFlow, mappedResult);
        // The j0 opened above goes to both RealmObjectMapper and RealmCloseAction, whose run posts
        // its work to RealmManager.handler.
        RealmCloseAction closeableCallback = new RealmCloseAction(realm);
        io.reactivex.internal.operators.flowable.h finalResult = new io.reactivex.internal.operators.flowable.h<>(result, closeableCallback);
        return finalResult;
    }

}
