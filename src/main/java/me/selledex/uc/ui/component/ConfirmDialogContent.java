/*
 * Renders the body of a confirmation dialog each time it is invoked with a composer and a
 * change-flags int. It builds a padded full-width column holding an optional icon, a title, a
 * description and a row of buttons. Each text comes from a direct value or a resource id and falls
 * back to an empty string, while the confirm label falls back to the platform OK string. The row
 * holds an outlined button, emitted only when showButton is false, whose handler captures
 * onDismiss and onConfirm, then a weighted confirm button whose handler captures onDismiss,
 * onCancel and a remembered Boolean holder. Both handlers and the holder are kept across
 * invocations through the composer's M and G calls.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.h3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.z1;
import androidx.compose.foundation.t1;
import androidx.compose.material.m7;
import androidx.compose.material.n7;
import androidx.compose.material.p7;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.p4;
import androidx.compose.runtime.q$a$a;
import androidx.compose.runtime.y4;
import androidx.compose.runtime.z2;
import androidx.compose.ui.graphics.k1;
import androidx.compose.ui.node.g$a$a;
import androidx.compose.ui.node.g$a$b;
import androidx.compose.ui.node.g$a$c;
import androidx.compose.ui.node.g$a$d;
import androidx.compose.ui.node.g$a$e;
import androidx.compose.ui.node.g0$a;
import androidx.compose.ui.text.g3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the dialog's settings in final fields set once at construction, and invoke reads them on
 * every call, so showing different content needs a new instance.
 */
public final class ConfirmDialogContent implements Function2 {
    /**
     * Drawn only when it is non-null and non-zero, so 0 takes the same no-image path as null.
     */
    public final Integer iconResId;
    /**
     * A null id still emits the title text, as an empty string, rather than skipping it.
     */
    public final Integer titleResId;
    /**
     * Takes precedence over descriptionResId, so when this is non-null the resource id is never
     * read.
     */
    public final String description;
    public final Integer descriptionResId;
    public final boolean showButton;
    public final Function0 onDismiss;
    /**
     * Captured only by the outlined button's handler; the confirm button's handler is built
     * without it.
     */
    public final Function0 onConfirm;
    /**
     * When null, the label falls back to android.R.string.ok.
     */
    public final Integer confirmTextResId;
    public final Function0 onCancel;
    /**
     * Becomes the outlined button's label through OutlinedButtonLabel, so it only shows up when
     * showButton is false.
     */
    public final Integer bodyResId;

    public ConfirmDialogContent(Integer iconResId, Integer titleResId, String description, Integer descriptionResId,
            androidx.compose.material.e1 style, boolean showButton, Function0 onDismiss, Function0 onConfirm,
            Integer confirmTextResId, Function0 onCancel, Integer bodyResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.description = description;
        this.descriptionResId = descriptionResId;
        this.showButton = showButton;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.confirmTextResId = confirmTextResId;
        this.onCancel = onCancel;
        this.bodyResId = bodyResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        int changed = (Integer) changedArg;
        // F receives the low bit of changed and whether the low two bits differ from 2 (binary
        // 10): changed = 6 gives 6 & 3 = 2, so false, while changed = 5 gives 1, so true. When F
        // returns false the whole body is skipped and only m runs.
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.h.a modifier = androidx.compose.ui.h.a.a;
            // The full-width modifier from e3.c with fraction 1.0F passes through animation d0.a
            // and then takes the 24 padding through m2.f.
            androidx.compose.ui.h animatedModifier = androidx.compose.animation.d0.a(e3.c(modifier, 1.0F), null, 3);
            float padding = 24;
            androidx.compose.ui.h columnModifier = m2.f(animatedModifier, padding, 0.0F, 2);
            androidx.compose.foundation.layout.a0 columnPolicy = androidx.compose.foundation.layout.y.a(
                    androidx.compose.foundation.layout.c.c_3, androidx.compose.ui.b.a.n, composer, 48);
            // Long.hashCode folds the 64-bit value into an int by XORing its high and low halves,
            // for example 0x1_0000_0002 gives 1 ^ 2 = 3.
            int compositeKey = Long.hashCode(composer.d());
            z2 localMap = composer.f();
            androidx.compose.ui.h materializedColumn = androidx.compose.ui.g.c(composer, columnModifier);
            androidx.compose.ui.node.g.Y8.getClass();
            g0$a nodeFactory = androidx.compose.ui.node.g.a.b_3;
            // Emits the column layout node
            if (composer.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            // z picks between S, which receives nodeFactory, and g, which takes no argument. The
            // button row below makes the same choice with the same factory.
            composer.l();
            if (composer.z()) {
                composer.S(nodeFactory);
            } else {
                composer.g();
            }
            g$a$c setMeasurePolicy = androidx.compose.ui.node.g.a.f_3;
            // The node's values are applied in a fixed order: measure policy, local map, composite
            // key, the h update, then the modifier. The button row repeats this order with the
            // same setter objects.
            androidx.compose.foundation.pager.v0.c(composer, columnPolicy, setMeasurePolicy);
            g$a$e setLocalMap = androidx.compose.ui.node.g.a.e_3;
            androidx.compose.foundation.pager.v0.c(composer, localMap, setLocalMap);
            Integer keyValue = compositeKey;
            g$a$b setCompositeKey = androidx.compose.ui.node.g.a.g_3;
            androidx.compose.foundation.pager.v0.c(composer, keyValue, setCompositeKey);
            g$a$a applyUpdate = androidx.compose.ui.node.g.a.h;
            androidx.compose.foundation.pager.v0.b(composer, applyUpdate);
            g$a$d setModifier = androidx.compose.ui.node.g.a.d_3;
            androidx.compose.foundation.pager.v0.c(composer, materializedColumn, setModifier);
            // An id of 0 is handled like null. Each branch opens and closes its own s/p pair with
            // a distinct key, so the calls stay matched whichever path runs.
            Integer iconResId = this.iconResId;
            if (iconResId != null && iconResId.intValue() != 0) {
                composer.s(1603746198);
                // The icon gets the same full-width modifier with 24 passed to m2.h that the title
                // uses.
                t1.a(androidx.compose.ui.res.c.a(iconResId, composer, 0), null,
                        m2.h(e3.c(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13), null, null, 0.0F, null, composer,
                        androidx.compose.ui.graphics.painter.c.$stable | 0x1b0, 120);
                composer.p();
            } else {
                composer.s(1604056601);
                composer.p();
            }
            androidx.compose.ui.h titleModifier = m2.h(e3.c(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
            composer.s(-225343662);
            // Trace: a null titleResId takes key 1604254814 and leaves titleText null, which makes
            // title the empty string. Any other value is resolved to a string by draw.a.c under
            // key 1604254815.
            Number titleResId = this.titleResId;
            String titleText;
            if (titleResId == null) {
                composer.s(1604254814);
                composer.p();
                titleText = null;
            } else {
                composer.s(1604254815);
                titleText = androidx.compose.ui.draw.a.c(composer, titleResId.intValue());
                composer.p();
            }
            String empty = "";
            String title = titleText == null ? "" : titleText;
            composer.p();
            y4 typographyLocal = p7.b;
            // The title style is the f_3 member of the n7 read through X with p7.b, and the
            // description later reads member h of the same object.
            g3 titleStyle = ((n7) composer.X(typographyLocal)).f_3;
            m7.b(title, titleModifier, androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryTextColor), 0L,
                    null, 0L, new androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0,
                    65016);
            composer.s(1604894841);
            composer.p();
            androidx.compose.ui.h fullWidth = e3.c(modifier, 1.0F);
            float smallPadding = 8;
            // The description is offset by 8 through m2.h, against 24 for the icon and title.
            androidx.compose.ui.h descriptionModifier = m2.h(fullWidth, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            // A non-null description is used exactly as given, even if it is empty. Only a null
            // description falls through to descriptionResId, and if that is null too the text
            // becomes the empty string.
            String description = this.description;
            if (description == null) {
                composer.s(-225316718);
                Number descriptionResId = this.descriptionResId;
                String descriptionText;
                if (descriptionResId == null) {
                    composer.s(1605090078);
                    composer.p();
                    descriptionText = null;
                } else {
                    composer.s(1605090079);
                    descriptionText = androidx.compose.ui.draw.a.c(composer, descriptionResId.intValue());
                    composer.p();
                }
                description = descriptionText != null ? descriptionText : empty;
                composer.p();
            } else {
                composer.s(-225318144);
                composer.p();
            }
            g3 descriptionStyle = ((n7) composer.X(typographyLocal)).h;
            m7.b(description, descriptionModifier,
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryTextColor), 0L, null, 0L,
                    new androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0,
                    65016);
            // The holder is made from Boolean.FALSE by p4.g only when M returns the empty marker,
            // and it is stored with G. Later invocations reuse the object M returns, so the
            // confirm handler gets the same h2 each time.
            Object remembered = composer.M();
            q$a$a emptyMarker = androidx.compose.runtime.q.a.a;
            if (remembered == emptyMarker) {
                remembered = p4.g(Boolean.FALSE);
                composer.G(remembered);
            }
            h2 clickedState = (h2) remembered;
            composer.s(1606238195);
            // h3.a with e3.d(modifier, 16) is emitted between the description and the button row,
            // inside its own s/p pair.
            h3.a(composer, e3.d(modifier, 16));
            composer.p();
            androidx.compose.ui.h rowModifier = m2.h(e3.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12, 7);
            // Row items are spaced with c.g(16) and aligned with b.a.k, and the row has a 12 value
            // passed through m2.h.
            a3 rowPolicy = y2.a(androidx.compose.foundation.layout.c.g(16), androidx.compose.ui.b.a.k, composer, 54);
            int rowKey = Long.hashCode(composer.d());
            z2 rowLocalMap = composer.f();
            androidx.compose.ui.h materializedRow = androidx.compose.ui.g.c(composer, rowModifier);
            // Emits the button row layout node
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
            androidx.compose.foundation.pager.v0.c(composer, rowLocalMap, setLocalMap);
            // This single d.d call takes rowKey along with both setCompositeKey and applyUpdate,
            // the two objects the column used in separate v0 calls.
            androidx.camera.camera2.internal.d.d(rowKey, composer, setCompositeKey, composer, applyUpdate);
            androidx.compose.foundation.pager.v0.c(composer, materializedRow, setModifier);
            boolean showButton = this.showButton;
            Function0 onDismiss = this.onDismiss;
            // The outlined button is emitted only when showButton is false. Otherwise an empty s/p
            // pair with key -983555595 keeps the calls matched.
            if (!showButton) {
                composer.s(-985106370);
                // The outlined button gets height 44, with NaN as the other dimension for e3.a,
                // and the same z1 weight of 1.0F that the confirm button receives.
                androidx.compose.ui.h heightModifier = e3.a(modifier, Float.NaN, 44);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.h buttonModifier = heightModifier
                        .l(new z1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                r2 defaultContentPadding = androidx.compose.material.b0.a_4;
                androidx.compose.material.a1 buttonColors = androidx.compose.material.b0.c(k1.f,
                        androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryButtonTextColor), composer, 4);
                androidx.compose.foundation.d0 border = androidx.compose.foundation.e0.a(2,
                        androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryLightColor));
                // The 22 passed to g.b is half of the 44 height.
                androidx.compose.foundation.shape.f shape = androidx.compose.foundation.shape.g.b(22);
                r2 contentPadding = new r2(8, 0, 8, 0);
                Function0 onConfirm = this.onConfirm;
                // The handler is rebuilt when r reports a change for onDismiss or onConfirm, or
                // when M returns the empty marker. Both r calls always run because the
                // non-short-circuit | is used.
                boolean callbacksChanged = composer.r(onDismiss) | composer.r(onConfirm);
                Object dismissClick = composer.M();
                if (callbacksChanged || dismissClick == emptyMarker) {
                    dismissClick = new androidx.credentials.playservices.controllers.identityauth.beginsignin.f(1,
                            onDismiss, onConfirm);
                    composer.G(dismissClick);
                }
                // The button's content is OutlinedButtonLabel built from the bodyResId field,
                // wrapped by m.b under key -42329094.
                androidx.compose.material.g0.b((Function0) dismissClick, buttonModifier, shape, border, buttonColors,
                        contentPadding,
                        androidx.compose.runtime.internal.m.b(-42329094, new OutlinedButtonLabel(bodyResId), composer),
                        composer, 905970048, 24);
                composer.p();
            } else {
                composer.s(-983555595);
                composer.p();
            }
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            z1 weightModifier = new z1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            composer.s(-983360357);
            Number confirmTextResId = this.confirmTextResId;
            String confirmText;
            if (confirmTextResId == null) {
                composer.s(-983360358);
                composer.p();
                confirmText = null;
            } else {
                composer.s(-983360357);
                confirmText = androidx.compose.ui.draw.a.c(composer, confirmTextResId.intValue());
                composer.p();
            }
            composer.p();
            // If no text came from confirmTextResId, the label is read from android.R.string.ok
            // under its own s key, so a missing id still yields a label.
            if (confirmText == null) {
                composer.s(938111888);
                confirmText = androidx.compose.ui.draw.a.c(composer, android.R.string.ok);
            } else {
                composer.s(938107703);
            }
            composer.p();
            // Every r call runs because | does not short-circuit. The confirm handler captures
            // onDismiss, onCancel and clickedState, and it is rebuilt when onDismiss or onCancel
            // changes or when nothing is stored yet.
            boolean inputsChanged = composer.r(onDismiss) | composer.r(null) | composer.r(null);
            Function0 onCancel = this.onCancel;
            boolean clickChanged = inputsChanged | composer.r(onCancel);
            Object confirmClick = composer.M();
            if (clickChanged || confirmClick == emptyMarker) {
                confirmClick = new com.valtatix.sign.engine.use_case.calls.ResponseTopicCleanupOrActionsSupplier(1, onDismiss, onCancel, clickedState);
                composer.G(confirmClick);
            }
            // The confirm button takes the z1 weight, the resolved confirmText and the stored
            // confirm handler.
            ActionButtonsKt.badgeButton(weightModifier, null, 0.0F, 0.0F, confirmText, false, (Function0) confirmClick,
                    composer, 0, 110);
            // These two i calls match the two l calls made for the column and the row.
            composer.i();
            composer.i();
        } else {
            // Only m runs on this path, so no part of the dialog is built.
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
