/*
 * Forwards a Composer and an Integer to ComposableSingletons$ScanCodeRouteKt.scanCodeContent;
 * arguments of other types throw ClassCastException first.
 */
package com.valtatix.appkit.ui.routes.connect.scan_code;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScanCodeContentFunction implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ScanCodeRouteKt.scanCodeContent((Composer) composer, (Integer) changed);
    }
}
