/*
 * Adapts AppKit.n to a one-argument Kotlin function; the argument must be a SentRequestResult or
 * the cast throws.
 */
package com.valtatix.appkit.client;

import com.valtatix.appkit.client.models.request.SentRequestResult;

import kotlin.jvm.functions.Function1;

public final class SentRequestResultFunction implements Function1 {
    @Override
    public final Object invoke(Object result) {
        return AppKit.n((SentRequestResult) result);
    }
}
