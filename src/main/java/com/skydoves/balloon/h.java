/*
 * Creates a new Handler on the main Looper each time it is invoked, so anything posted through it
 * runs on the main thread.
 */
package com.skydoves.balloon;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class h implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Handler handler;
        handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
