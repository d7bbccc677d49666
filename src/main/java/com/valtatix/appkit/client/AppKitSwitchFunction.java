/*
 * Exposes two no-argument calls through one Kotlin function class: kind 0 returns AppKit.p's
 * result and every other kind returns AccountEntryKt.k's result.
 */
package com.valtatix.appkit.client;

import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which body runs on invoke().
public final class AppKitSwitchFunction implements Function0 {
    /**
     * Fixed at construction; only 0 is singled out.
     */
    public final int kind;

    public AppKitSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return AppKit.p();
            }
            default -> {
                return AccountEntryKt.k();
            }
        }
    }
}
