/*
 * Adapter that calls the activity's BottomSheetContent with the composer passed to invoke. The
 * flags come only from i3.b(1), and neither the constructor's int nor invoke's integer reaches the
 * call.
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.g0;

public final class WalletManagerBottomLambda implements kotlin.jvm.functions.p {
    public final WalletManagerActivity activity;

    public WalletManagerBottomLambda(WalletManagerActivity walletManagerActivity, int n) {
        this.activity = walletManagerActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int initialState = WalletManagerActivity.INITIAL_STATE;
        int flags = i3.b(1);
        this.activity.BottomSheetContent(composer, flags);
        return g0.a;
    }
}
