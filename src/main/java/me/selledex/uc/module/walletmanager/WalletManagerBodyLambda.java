/*
 * Draws the wallet manager body inside the given padding as a column: a heading, the list from
 * WalletList, then either AddressRow or an add-wallet button, a weighted spacer, a note text and
 * ColorButton. The middle part depends on nameState. A non-empty string shows the saved address,
 * and an empty one shows the button. The button's click object is built from the activity, the
 * coroutine scope and the sheet state, and is kept until one of them changes.
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.foundation.d0;
import androidx.compose.foundation.e0;
import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.h1;
import androidx.compose.foundation.layout.h3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.p2;
import androidx.compose.foundation.layout.z1;
import androidx.compose.foundation.pager.v0;
import androidx.compose.material.a1;
import androidx.compose.material.b0;
import androidx.compose.material.g0;
import androidx.compose.material.m7;
import androidx.compose.material.s3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.x4;
import androidx.compose.runtime.z2;
import androidx.compose.ui.graphics.k1;
import androidx.compose.ui.graphics.k2;
import androidx.compose.ui.node.g0$a;
import androidx.compose.ui.node.m0;

import kotlinx.coroutines.CoroutineScope;

public final class WalletManagerBodyLambda implements kotlin.jvm.functions.p {
    public final WalletManagerActivity $activity;
    public final p2 $padding;
    public final s3 $sheetState;
    public final long $textColor;
    public final CoroutineScope $scope;
    /**
     * Read on each invoke; the length of its String value picks the branch below.
     */
    public final x4 $nameState;

    /**
     * nameState arrives as h2 and is kept as x4. invoke reads it with getValue and casts the
     * result to String.
     */
    public WalletManagerBodyLambda(p2 padding, WalletManagerActivity walletManagerActivity, long l, CoroutineScope coroutineScope, s3 s3Var, h2 nameState) {
        this.$padding = padding;
        this.$activity = walletManagerActivity;
        this.$textColor = l;
        this.$scope = coroutineScope;
        this.$sheetState = s3Var;
        this.$nameState = nameState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        int initialState = WalletManagerActivity.INITIAL_STATE;
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            // The given padding is applied first, then horizontal padding of 20 and a k1.b
            // background.
            androidx.compose.ui.h paddedModifier = m2.c(e3.c, this.$padding);
            // horizontalPadding also sizes the gap after WalletList.
            float horizontalPadding = 20;
            androidx.compose.ui.h columnModifierInput = androidx.compose.foundation.o.b(m2.f(paddedModifier, horizontalPadding, 0.0F, 2), k1.b, k2.a);
            androidx.compose.foundation.layout.a0 columnPolicy = androidx.compose.foundation.layout.y.a(androidx.compose.foundation.layout.c.c_3,
                    androidx.compose.ui.b.a.n, composer, 48);
            int keyHash = Long.hashCode(composer.d());
            z2 locals = composer.f();
            androidx.compose.ui.h columnModifier = androidx.compose.ui.g.c(composer, columnModifierInput);
            androidx.compose.ui.node.g.Y8.getClass();
            g0$a nodeFactory = androidx.compose.ui.node.g.a.b_3;
            // If B() returns null, k.d() runs and the method throws before any content is emitted.
            if (composer.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composer.l();
            if (composer.z()) {
                composer.S(nodeFactory);
            } else {
                composer.g();
            }
            // Same setter order as the other layouts: measure policy, locals, key hash, applyNode,
            // modifier.
            v0.c(composer, columnPolicy, androidx.compose.ui.node.g.a.f_3);
            v0.c(composer, locals, androidx.compose.ui.node.g.a.e_3);
            v0.c(composer, keyHash, androidx.compose.ui.node.g.a.g_3);
            v0.b(composer, androidx.compose.ui.node.g.a.h);
            v0.c(composer, columnModifier, androidx.compose.ui.node.g.a.d_3);
            androidx.compose.ui.h.a modifier = androidx.compose.ui.h.a.a;
            h3.a(composer, e3.d(modifier, 24));
            String otherWalletText = androidx.compose.ui.draw.a.c(composer, me.selledex.uc.R.string.wallet_manager_text_other_wallet);
            long white = k1.c;
            long textSize = m0.b(16);
            // The heading takes full width with an h1 built from b.a.m, in white at size 16.
            m7.b(otherWalletText, e3.c(modifier, 1.0F).l(new h1(androidx.compose.ui.b.a.m)), white, textSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3456, 0, 131056);
            h3.a(composer, e3.d(modifier, 10));
            WalletManagerActivity activity = this.$activity;
            activity.WalletList(composer, 0);
            h3.a(composer, e3.d(modifier, horizontalPadding));
            x4 nameState = this.$nameState;
            int length = ((String) nameState.getValue()).length();
            long l = this.$textColor;
            // Show the saved address, or a button to add a new wallet
            if (length > 0) {
                // Each branch sits in its own s(key)/p() pair, keys 1314508140 and 1314660629.
                // Keep the keys distinct and each s paired with its p.
                composer.s(1314508140);
                activity.AddressRow((String) nameState.getValue(), composer, 0);
                composer.p();
            } else {
                composer.s(1314660629);
                // The button is full width and 44 high, with shape 42. Its colours and a border of
                // width 0 both use the stored text colour.
                androidx.compose.ui.h buttonModifier = e3.d(e3.c(modifier, 1.0F), 44);
                androidx.compose.foundation.shape.f buttonShape = androidx.compose.foundation.shape.g.b(42);
                a1 buttonColors = b0.a(l, 0L, 0L, 0L, composer, 0, 14);
                d0 border = e0.a(0, l);
                boolean activityChanged = composer.O(activity);
                CoroutineScope scope = this.$scope;
                // Bitwise | does not short-circuit, so O runs for all three of activity, scope and
                // sheetState on every pass.
                boolean scopeChanged = activityChanged | composer.O(scope);
                s3 sheetState = this.$sheetState;
                boolean invalid = scopeChanged | composer.O(sheetState);
                Object onClick = composer.M();
                if (invalid || onClick == androidx.compose.runtime.Composer.a.a) {
                    // A new AddWalletClickHandler is stored only when one of the three changed or
                    // the slot holds the empty marker.
                    onClick = new AddWalletClickHandler(activity, scope, sheetState);
                    composer.G(onClick);
                }
                g0.a((kotlin.jvm.functions.a) onClick, buttonModifier, false, null, buttonShape, border, buttonColors, null, WalletManagerComposables.addNewWalletButton, composer, 805306416, 284);
                composer.p();
            }
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            // A spacer with weight 1.0 sits between the middle part and the note.
            h3.a(composer, new z1(1.0F, true));
            m7.b(androidx.compose.ui.draw.a.c(composer, me.selledex.uc.R.string.wallet_manager_text_note), null, white, m0.b(14),
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // ColorButton receives the stored text colour as its first argument here.
            activity.ColorButton(l, composer, 0);
            // This single i() closes the column. The branch groups are already closed by their own
            // p() calls.
            composer.i();
        } else {
            composer.m();
        }
        return kotlin.g0.a;
    }
}
