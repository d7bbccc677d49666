/*
 * Returns the result of ComposableSingletons$ScanCodeRouteKt.scanCodeAction on every invoke,
 * taking no arguments and holding no state.
 */
package com.valtatix.appkit.ui.routes.connect.scan_code;

import kotlin.jvm.functions.Function0;

public final class ScanCodeProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ScanCodeRouteKt.scanCodeAction();
    }
}
