/*
 * Captures an action and an int at construction. On invoke it passes both, with the per-call
 * Composer and Integer, to whatIsWalletContent and returns its result.
 */
package com.valtatix.appkit.ui.routes.connect.what_is_wallet;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhatIsWalletContentFunction implements Function2 {
    public final Function0 action;
    public final int changedFlags;

    /**
     * changedFlags comes first here but second in the whatIsWalletContent call, after action; it
     * stays separate from the per-call changed value.
     */
    public WhatIsWalletContentFunction(int changedFlags, Function0 action) {
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        int changed = (Integer) p1;
        return WhatIsWalletKt.whatIsWalletContent(this.action, this.changedFlags, p02, changed);
    }
}
