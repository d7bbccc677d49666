/*
 * Adapter that calls the activity's ScreenBody with the stored padding. It keeps the changedFlags
 * given at construction and passes i3.b(changedFlags | 1), so bit 0 is always set. For example,
 * changedFlags 0 gives i3.b(1) and 4 gives i3.b(5).
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.foundation.layout.p2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.g0;

public final class WalletManagerPaddingLambda implements kotlin.jvm.functions.p {
    public final WalletManagerActivity activity;
    public final p2 padding;
    public final int changedFlags;

    public WalletManagerPaddingLambda(WalletManagerActivity walletManagerActivity, p2 p2Var, int n) {
        this.activity = walletManagerActivity;
        this.padding = p2Var;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int initialState = WalletManagerActivity.INITIAL_STATE;
        int flags = i3.b(this.changedFlags | 1);
        this.activity.ScreenBody(this.padding, composer, flags);
        return g0.a;
    }
}
