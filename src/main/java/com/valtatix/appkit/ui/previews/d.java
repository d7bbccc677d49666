/*
 * Chooses one of two composable calls by the tag in field a. Tag 0 renders the stored Function2
 * array through PreviewsKt.h, and any other tag calls MetaMaskLinkText on the stored
 * WalletManagerActivity. Field b holds either target, so each constructor pairs its tag with an
 * object of the matching type.
 */
package com.valtatix.appkit.ui.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.walletmanager.WalletManagerActivity;

public final class d implements Function2 {
    public final int a;
    public final Object b;

    // Always selects the activity branch; the passed kind is not used.
    public d(WalletManagerActivity walletManagerActivity, int kind) {
        this.a = 1;
        this.b = walletManagerActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object target = this.b;
        switch (this.a) {
            case 0:
                // With tag 0, b must be the Function2 array, or the cast throws
                // ClassCastException.
                return PreviewsKt.h((Function2[]) target, (Composer) composer, ((Integer) changed).intValue());
            default:
                int stabilityFlags = WalletManagerActivity.stabilityFlags;
                ((WalletManagerActivity) target).MetaMaskLinkText((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets tag 0, so invoke takes the PreviewsKt.h branch.
     */
    public d(Function2[] contents) {
        this.a = 0;
        this.b = contents;
    }
}
