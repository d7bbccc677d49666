/*
 * Adapter that calls the activity's WalletDialog with the stored onConnect and onDisconnect
 * callbacks. Unlike the fixed-flag adapters, it keeps the changedFlags given at construction and
 * passes i3.b(changedFlags | 1). For example, changedFlags 6 becomes i3.b(7), and 7 stays i3.b(7),
 * since bit 0 is always forced on.
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.g0;

public final class WalletManagerConnectLambda implements kotlin.jvm.functions.p {
    public final WalletManagerActivity activity;
    public final kotlin.jvm.functions.a onConnect;
    public final kotlin.jvm.functions.a onDisconnect;
    public final int changedFlags;

    public WalletManagerConnectLambda(WalletManagerActivity walletManagerActivity, kotlin.jvm.functions.a aVar, kotlin.jvm.functions.a aVar2, int n) {
        this.activity = walletManagerActivity;
        this.onConnect = aVar;
        this.onDisconnect = aVar2;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int initialState = WalletManagerActivity.INITIAL_STATE;
        int flags = i3.b(this.changedFlags | 1);
        this.activity.WalletDialog(this.onConnect, this.onDisconnect, composer, flags);
        return g0.a;
    }
}
