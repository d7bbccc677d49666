/*
 * Captures a redirect state, a wallet and three actions at construction. On each invoke it joins
 * them with the per-call scope, state, Composer and Integer, then returns what
 * redirectStateContent produces.
 */
package com.valtatix.appkit.ui.routes.connect.redirect;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RedirectWalletScreenContent implements Function4 {
    public final RedirectState state;
    public final Wallet wallet;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * The constructor takes the wallet before the redirect state, while redirectStateContent
     * receives the state before the wallet.
     */
    public RedirectWalletScreenContent(Wallet wallet, RedirectState redirectState, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        this.state = redirectState;
        this.wallet = wallet;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) p0;
        // The per-call state comes from p1 and is passed apart from the captured state field, so
        // redirectStateContent receives both values.
        RedirectState it = (RedirectState) p1;
        Composer p22 = (Composer) p2;
        // Unboxing p3 throws NullPointerException on null and ClassCastException on a non-Integer.
        int changed = (Integer) p3;
        return RedirectWalletScreenKt.redirectStateContent(this.state, this.wallet, this.firstAction, this.secondAction, this.thirdAction, AnimatedContent, it, p22, changed);
    }
}
