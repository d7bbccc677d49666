package me.selledex.uc.local.realm;

import io.realm.Realm;

import java.util.List;

/**
 * Runs as a Realm.Transaction; the whole items list goes to realm.copyToRealmOrUpdate in one call.
 */
public final class InsertListTransaction implements Realm.Transaction {
    public final List items;

    public InsertListTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealmOrUpdate((Iterable) items);
    }
}
