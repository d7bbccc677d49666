package me.selledex.uc.local.realm;

import io.realm.j0;

import java.util.List;

/**
 * Runs as a j0.a callback; the whole items list goes to realm.V in one call.
 */
public final class InsertListTransaction implements j0.a {
    public final List items;

    public InsertListTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void a(j0 realm) {
        realm.V((Iterable) items);
    }
}
