/*
 * Wraps a callback and a tab so that a later call to ChainNetworkItemKt's neighbour
 * PlatformTabRowKt.selectPlatformTab receives both together.
 */
package com.valtatix.appkit.ui.components.internal.commons.switch_;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class PlatformTabRowTask implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * first must be a Function1 and second a PlatformTab.
     */
    public PlatformTabRowTask(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so every index leads to the same call.
        switch (this.index) {
            default:
                // Both stored objects are cast at invoke time, so wrong types throw
                // ClassCastException here and not in the constructor.
                return PlatformTabRowKt.selectPlatformTab((Function1) this.first, (PlatformTab) this.second);
        }
    }
}
