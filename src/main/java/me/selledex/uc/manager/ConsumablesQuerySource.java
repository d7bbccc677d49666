/*
 * a(...) launches StoreManager$queryConsumables$1$1 on Dispatchers.getIO() with store and the
 * emitter, so that coroutine works off the calling thread and a returns at once.
 */
package me.selledex.uc.manager;

import kotlinx.coroutines.Dispatchers;

import me.selledex.uc.libs.extension.CoroutineExtensions;

public final class ConsumablesQuerySource implements io.reactivex.rxjava3.core.f {
    public final StoreManager store;

    public ConsumablesQuerySource(StoreManager store) {
        this.store = store;
    }

    @Override
    public final void a(io.reactivex.rxjava3.internal.operators.observable.c.a emitterProxy) {
        CoroutineExtensions.launch(Dispatchers.getIO(), new StoreManager$queryConsumables$1$1(store, emitterProxy, null));
    }
}
