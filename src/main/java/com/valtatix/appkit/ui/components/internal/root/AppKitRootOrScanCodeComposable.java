/*
 * Picks between two content calls by the index fixed at construction, forwarding the stored target
 * and flags with each call's composer and changed value. The index also decides how the untyped
 * target is read. Index 0 treats it as an AppKitRootState, and any other index treats it as a
 * String.
 */
package com.valtatix.appkit.ui.components.internal.root;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

import kotlin.jvm.functions.Function2;

public final class AppKitRootOrScanCodeComposable implements Function2 {
    public final int index;
    /**
     * Kept as Object because its real type depends on the index, and it is only cast inside
     * invoke.
     */
    public final Object target;
    public final int flags;

    public AppKitRootOrScanCodeComposable(int flags, int index, Object target) {
        this.index = index;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // One class serves two lambdas; the index picks which one runs.
        switch (this.index) {
            case 0:
                // Index 0 casts the target to AppKitRootState, so constructing with index 0 and a
                // String target throws ClassCastException here.
                return AppKitRootKt.appKitRootStateContent((AppKitRootState) this.target, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Any non-zero index, for example 1 or 4, casts the target to String and runs the
                // scan-code content with the same flags.
                return ScanCodeRouteKt.scanCodeContent((String) this.target, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
