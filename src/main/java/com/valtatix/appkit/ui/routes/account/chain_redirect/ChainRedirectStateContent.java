/*
 * Adapts a Function4 for animated content: the scope is cast to AnimatedContentScope and the state
 * to ChainRedirectState, and both go with the Composer and flags to
 * ComposableSingletons$ChainSwitchRedirectKt.a.
 */
package com.valtatix.appkit.ui.routes.account.chain_redirect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class ChainRedirectStateContent implements Function4 {
    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        return ComposableSingletons$ChainSwitchRedirectKt.a((androidx.compose.animation.AnimatedContentScope) scope, (ChainRedirectState) state, (Composer) composer, ((Integer) changed).intValue());
    }
}
