/*
 * Builds a new coroutine scope on Dispatchers.Main each time it is invoked, so coroutines launched
 * in it run on the main thread.
 */
package com.skydoves.balloon;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final /* synthetic */ class i implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
