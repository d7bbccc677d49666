package me.selledex.uc.di.module;

import androidx.compose.ui.text.f3;

import dagger.internal.d;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the shared coroutine IO dispatcher; every call returns the same Dispatchers.IO
 * instance.
 */
public final class IoDispatcherProvider implements d {

    public static CoroutineDispatcher provideIoDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        f3.c(dispatcher);
        return dispatcher;
    }
}
