/*
 * Builds a RealmQuery for modelClass on the j0 given to invoke, optionally reshaped by
 * queryModifier, then runs d() on it and acts on the resulting g0. It returns Unit so Kotlin code
 * can call it as a Function1.
 */
package me.selledex.uc.local.realm;

import io.realm.RealmQuery;
import io.realm.g0;
import io.realm.j0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearQueryFunction implements Function1 {
    public final Function1 queryModifier;
    public final Class modelClass;

    public ClearQueryFunction(Class modelClass, Function1 query) {
        this.queryModifier = query;
        this.modelClass = modelClass;
    }

    @Override
    public final Object invoke(Object realm) {
        j0 realmObj = (j0) realm;
        Function1 queryModifier = this.queryModifier;
        Class modelClass = this.modelClass;
        RealmQuery query;
        // A null modifier and a modifier that returns null both fall back to an unmodified query
        // from q0.
        if (queryModifier == null || (query = (RealmQuery) queryModifier.invoke(realmObj.q0(modelClass))) == null) {
            query = realmObj.q0(modelClass);
        }

        g0 realmResults = query.d();
        realmResults.a_4.k();
        // The b() call on c is skipped when the results are empty.
        if (realmResults.size() > 0) {
            realmResults.c.b();
        }

        return Unit.INSTANCE;
    }
}
