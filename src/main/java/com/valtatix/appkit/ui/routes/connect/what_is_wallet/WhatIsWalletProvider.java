package com.valtatix.appkit.ui.routes.connect.what_is_wallet;

import kotlin.jvm.functions.Function0;

/**
 * Stateless callback that captures nothing and always delegates to whatIsWalletAction.
 */
public final class WhatIsWalletProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$WhatIsWalletKt.whatIsWalletAction();
    }
}
