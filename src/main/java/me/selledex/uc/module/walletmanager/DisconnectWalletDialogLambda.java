/*
 * Draws the disconnect-wallet confirmation card as a (Composer, changed flags) function: a rounded
 * card holding a column with a title, a description and a row of two buttons. It keeps two
 * callbacks, onCancel and onConfirm, and wraps each in a stored click object that is rebuilt only
 * when its callback changes. Layout nodes open in the order outer container, column, row, each
 * with the same create-or-reuse step and setter sequence. Three i() calls at the end close them.
 */
package me.selledex.uc.module.walletmanager;

import androidx.compose.foundation.d0;
import androidx.compose.foundation.e0;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.h3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.z1;
import androidx.compose.material.a1;
import androidx.compose.material.b0;
import androidx.compose.material.g0;
import androidx.compose.material.m7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z0;
import androidx.compose.runtime.z2;
import androidx.compose.ui.graphics.k1;
import androidx.compose.ui.graphics.k2;
import androidx.compose.ui.layout.v0;
import androidx.compose.ui.node.g$a$a;
import androidx.compose.ui.node.g$a$b;
import androidx.compose.ui.node.g$a$c;
import androidx.compose.ui.node.g$a$d;
import androidx.compose.ui.node.g$a$e;
import androidx.compose.ui.node.g0$a;
import androidx.compose.ui.node.m0;

public final class DisconnectWalletDialogLambda implements kotlin.jvm.functions.p {
    /**
     * Wired to the filled button through the stored z0 wrapper built in invoke.
     */
    public final kotlin.jvm.functions.a $onCancel;
    /**
     * Wired to the outlined button through a separate stored wrapper built in invoke.
     */
    public final kotlin.jvm.functions.a $onConfirm;

    public DisconnectWalletDialogLambda(kotlin.jvm.functions.a onCancel, kotlin.jvm.functions.a onConfirm) {
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        int initialState = WalletManagerActivity.INITIAL_STATE;
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            // cardShape (14) is applied to the modifier first, and the bgSecondaryColor colour
            // after it, so both take the same rounded outline value.
            androidx.compose.foundation.shape.f cardShape = androidx.compose.foundation.shape.g.b(14);
            androidx.compose.ui.h.a modifier = androidx.compose.ui.h.a.a;
            androidx.compose.ui.h cardModifier = androidx.compose.foundation.o.b(androidx.compose.ui.draw.i.a(modifier, cardShape),
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.bgSecondaryColor), k2.a);
            // verticalPadding also sets the height of the gap before the button row, so changing
            // it moves both the card's inner padding and that gap.
            float verticalPadding = 24;
            // 20 is passed beside verticalPadding as the other padding value of the card.
            androidx.compose.ui.h paddedModifier = m2.e(cardModifier, 20, verticalPadding);
            v0 boxPolicy = androidx.compose.foundation.layout.l.d(androidx.compose.ui.b.a.a, false);
            // Key hash, locals and modifier are read from the composer before the node is opened,
            // then written into it by the setters below.
            int boxKeyHash = Long.hashCode(composer.d());
            z2 boxLocals = composer.f();
            androidx.compose.ui.h boxModifier = androidx.compose.ui.g.c(composer, paddedModifier);
            androidx.compose.ui.node.g.Y8.getClass();
            g0$a nodeFactory = androidx.compose.ui.node.g.a.b_3;
            // If B() returns null, k.d() runs and the method ends with a throw, so nothing below
            // is emitted.
            if (composer.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composer.l();
            // When z() is true, a node is made from nodeFactory through S; otherwise g() is
            // called. The column and row repeat this branch with the same nodeFactory.
            if (composer.z()) {
                composer.S(nodeFactory);
            } else {
                composer.g();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, applyNode,
            // modifier. The column and row reuse these setter objects in the same order.
            g$a$c setMeasurePolicy = androidx.compose.ui.node.g.a.f_3;
            androidx.compose.foundation.pager.v0.c(composer, boxPolicy, setMeasurePolicy);
            g$a$e setLocals = androidx.compose.ui.node.g.a.e_3;
            androidx.compose.foundation.pager.v0.c(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            g$a$b setKeyHash = androidx.compose.ui.node.g.a.g_3;
            androidx.compose.foundation.pager.v0.c(composer, boxKey, setKeyHash);
            g$a$a applyNode = androidx.compose.ui.node.g.a.h;
            androidx.compose.foundation.pager.v0.b(composer, applyNode);
            g$a$d setModifier = androidx.compose.ui.node.g.a.d_3;
            androidx.compose.foundation.pager.v0.c(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.a0 columnPolicy = androidx.compose.foundation.layout.y.a(androidx.compose.foundation.layout.c.c_3,
                    androidx.compose.ui.b.a.n, composer, 48);
            int columnKeyHash = Long.hashCode(composer.d());
            z2 columnLocals = composer.f();
            // The column gets the plain modifier, so its padding and background come only from the
            // outer container.
            androidx.compose.ui.h columnModifier = androidx.compose.ui.g.c(composer, modifier);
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
            androidx.compose.foundation.pager.v0.c(composer, columnPolicy, setMeasurePolicy);
            androidx.compose.foundation.pager.v0.c(composer, columnLocals, setLocals);
            // Takes the key hash together with setKeyHash and applyNode, the same values the outer
            // container passes in two separate calls.
            androidx.camera.camera2.internal.d.d(columnKeyHash, composer, setKeyHash, composer, applyNode);
            androidx.compose.foundation.pager.v0.c(composer, columnModifier, setModifier);
            // Title and description both use textColor and an h(3) style object. Only the
            // description sets a line height, 18 against a size of 14.
            String title = androidx.compose.ui.draw.a.c(composer, me.selledex.uc.R.string.dialog_text_title_disconnect_wallet);
            androidx.compose.ui.text.font.p titleWeight = androidx.compose.ui.text.font.p.g;
            long titleSize = m0.b(20);
            long textColor = k1.c;
            m7.b(title, null, textColor, titleSize, titleWeight, 0L, new androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, null, composer, 200064,
                    0, 130514);
            // 10-high gap between the title and the description.
            h3.a(composer, e3.d(modifier, 10));
            String description = androidx.compose.ui.draw.a.c(composer, me.selledex.uc.R.string.dialog_text_description_disconnect_wallet);
            long descriptionSize = m0.b(14);
            long descriptionLineHeight = m0.b(18);
            m7.b(description, null, textColor, descriptionSize, null, 0L, new androidx.compose.ui.text.style.h(3), descriptionLineHeight, 0, false, 0, 0, null, composer,
                    3456, 6, 129522);
            h3.a(composer, e3.d(modifier, verticalPadding));
            // The row spans full width (1.0F) and puts 12 between the two buttons.
            androidx.compose.foundation.layout.c.i buttonSpacing = androidx.compose.foundation.layout.c.g(12);
            androidx.compose.ui.h rowModifierInput = e3.c(modifier, 1.0F);
            a3 rowPolicy = y2.a(buttonSpacing, androidx.compose.ui.b.a.j, composer, 6);
            int rowKeyHash = Long.hashCode(composer.d());
            z2 rowLocals = composer.f();
            androidx.compose.ui.h rowModifier = androidx.compose.ui.g.c(composer, rowModifierInput);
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
            androidx.compose.foundation.pager.v0.c(composer, rowPolicy, setMeasurePolicy);
            androidx.compose.foundation.pager.v0.c(composer, rowLocals, setLocals);
            androidx.camera.camera2.internal.d.d(rowKeyHash, composer, setKeyHash, composer, applyNode);
            androidx.compose.foundation.pager.v0.c(composer, rowModifier, setModifier);
            r2 defaultPadding = b0.a_4;
            // The filled button takes wallet_fb_bottom_color with textColor. The same colour
            // resource draws the outlined button's border of 2, so both buttons share one accent
            // colour.
            a1 filledColors = b0.a(androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.wallet_fb_bottom_color), textColor, 0L, 0L, composer,
                    48, 12);
            androidx.compose.foundation.shape.f filledShape = androidx.compose.foundation.shape.g.a(50);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            // 1.0 is below Float.MAX_VALUE, so the weight stays 1.0. The outlined button is given
            // the same value.
            z1 filledWeight = new z1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            kotlin.jvm.functions.a onCancel = this.$onCancel;
            // A fresh wrapper is built only when r reports onCancel changed or the slot holds the
            // empty marker. Otherwise the stored one is reused, and the button receives the same
            // object across passes.
            boolean cancelChanged = composer.r(onCancel);
            Object onCancelClick = composer.M();
            Object empty = androidx.compose.runtime.Composer.a.a;
            if (cancelChanged || onCancelClick == empty) {
                onCancelClick = new z0(onCancel, 2);
                composer.G(onCancelClick);
            }
            // onCancel drives the filled button whose content is
            // WalletManagerComposables.disconnectWalletButton.
            g0.a((kotlin.jvm.functions.a) onCancelClick, filledWeight, false, null, filledShape, null, filledColors, null, WalletManagerComposables.disconnectWalletButton, composer, 805306368, 348);
            d0 outlineBorder = e0.a(2, androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.wallet_fb_bottom_color));
            androidx.compose.foundation.shape.f outlinedShape = androidx.compose.foundation.shape.g.a(50);
            a1 outlinedColors = b0.c(k1.f, textColor, composer, 4);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            z1 outlinedWeight = new z1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            kotlin.jvm.functions.a onConfirm = this.$onConfirm;
            boolean confirmChanged = composer.r(onConfirm);
            Object onConfirmClick = composer.M();
            // The same changed-or-empty test and the same empty marker guard the confirm wrapper.
            if (confirmChanged || onConfirmClick == empty) {
                onConfirmClick = new com.unity3d.services.core.di.k(onConfirm, 1);
                composer.G(onConfirmClick);
            }
            // onConfirm drives the outlined button whose content is
            // WalletManagerComposables.disconnectBackButton, with outlineBorder and colours built
            // from k1.f and textColor.
            g0.b((kotlin.jvm.functions.a) onConfirmClick, outlinedWeight, outlinedShape, outlineBorder, outlinedColors, null, WalletManagerComposables.disconnectBackButton, composer, 805306368, 284);
            // The three i() calls match the three node blocks opened for the outer container,
            // column and row. Dropping one leaves a node open.
            composer.i();
            composer.i();
            composer.i();
        } else {
            composer.m();
        }
        // kotlin.g0.a is returned as the function's result value.
        return kotlin.g0.a;
    }
}
