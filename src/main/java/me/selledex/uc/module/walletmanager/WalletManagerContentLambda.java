/*
 * Adapter that calls the activity's Content with the composer passed to invoke. Its flags come
 * only from i3.b(1), whatever integers are supplied.
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.g0;

public final class WalletManagerContentLambda implements kotlin.jvm.functions.p {
    public final WalletManagerActivity activity;

    public WalletManagerContentLambda(WalletManagerActivity activity, int n) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int initialState = WalletManagerActivity.INITIAL_STATE;
        int flags = i3.b(1);
        this.activity.Content(composer, flags);
        return g0.a;
    }
}
