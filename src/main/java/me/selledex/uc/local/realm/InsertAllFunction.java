package me.selledex.uc.local.realm;

import io.realm.Realm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 form of InsertListTransaction: the same realm.copyToRealmOrUpdate call, returning Unit for Kotlin
 * callers.
 */
public final class InsertAllFunction implements Function1 {
    public final List items;

    public InsertAllFunction(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object realm) {
        ((Realm) realm).copyToRealmOrUpdate((Iterable) this.items);
        return Unit.INSTANCE;
    }
}
