/*
 * Wraps AppKit.g as a no-argument Kotlin function returning its result.
 */
package com.valtatix.appkit.client;

import kotlin.jvm.functions.Function0;

public final class AppKitGetFunction implements Function0 {
    @Override
    public final Object invoke() {
        return AppKit.g();
    }
}
