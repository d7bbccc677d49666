/*
 * Draws the wallet manager header as a (Composer, changed flags) function, calling
 * ScreenComponents.HeaderBar with a click callback built from the activity.
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.runtime.Composer;

import kotlin.g0;

import me.selledex.uc.ui.component.ScreenComponents;

public final class WalletManagerActionLambda implements kotlin.jvm.functions.p {
    public final WalletManagerActivity activity;

    public WalletManagerActionLambda(WalletManagerActivity walletManagerActivity) {
        this.activity = walletManagerActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        int n = (Integer) object2;
        int initialState = WalletManagerActivity.INITIAL_STATE;
        // When F returns false, no header is drawn and only m is called.
        if (composer2.F(n & 1, (n & 3) != 2)) {
            WalletManagerActivity walletManagerActivity = this.activity;
            // The callback wrapper is rebuilt only when O reports the activity changed or the slot
            // holds the empty marker. Otherwise the stored wrapper is passed again.
            boolean changed = composer2.O(walletManagerActivity);
            Object object4 = composer2.M();
            if (changed || object4 == androidx.compose.runtime.Composer.a.a) {
                object4 = new com.unity3d.services.core.di.m(walletManagerActivity, 1);
                composer2.G(object4);
            }
            // Only the fourth argument (the callback) and the flag 6 are set here; the other
            // arguments get null, 0 or 0.0F.
            ScreenComponents.HeaderBar(null, 0L, null, (kotlin.jvm.functions.a) object4, 0L, 0L, 0.0F, composer2, 6);
        } else {
            composer2.m();
        }
        return g0.a;
    }
}
