/*
 * Dagger factory for the coroutines IO dispatcher. get() delegates to the static
 * provideIoDispatcher, which reads Dispatchers.getIO() and fails fast through Preconditions if a
 * null comes back.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return provideIoDispatcher();
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
