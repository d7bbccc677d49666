package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.foundation.c3;
import androidx.compose.foundation.e0;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.h3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.z1;
import androidx.compose.foundation.m0;
import androidx.compose.foundation.pager.v0;
import androidx.compose.foundation.t1;
import androidx.compose.material.a1;
import androidx.compose.material.a4;
import androidx.compose.material.d4;
import androidx.compose.material.g0;
import androidx.compose.material.m7;
import androidx.compose.material.n7;
import androidx.compose.material.p7;
import androidx.compose.runtime.f2;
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
import androidx.media3.extractor.ts.k0;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import me.selledex.uc.model.GenderOptions;
import me.selledex.uc.model.MatchFilterOptions;
import me.selledex.uc.ui.component.ActionButtonsKt;

/**
 * Draws the filter dialog body: a title, a description, one clickable row per option with its
 * price, the wallet balance row, and a cancel button and a confirm button. selectedIndexState
 * holds the chosen row's index.
 */
public final class FilterOptionsListContent implements kotlin.jvm.functions.Function2 {
    public final List options;
    public final androidx.compose.runtime.MutableIntState selectedIndexState;
    public final MatchFilterOptions filterOptions;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;

    public FilterOptionsListContent(List options, androidx.compose.runtime.MutableIntState selectedIndexState, MatchFilterOptions filterOptions, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect) {
        this.options = options;
        this.selectedIndexState = selectedIndexState;
        this.filterOptions = filterOptions;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.q composerImpl = (androidx.compose.runtime.q) composer;
        // Same skip rule as FilterOptionsContent: when the low two bits of changed equal 2, the
        // composer may skip the body.
        if (composerImpl.F(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
            androidx.compose.foundation.layout.c.m verticalArrangement = androidx.compose.foundation.layout.c.c_3;
            androidx.compose.foundation.layout.a0 columnMeasurePolicy = androidx.compose.foundation.layout.y.a(verticalArrangement, androidx.compose.ui.b.a.n, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.d());
            z2 currentCompositionLocals = composerImpl.f();
            androidx.compose.ui.h.a companionModifier = androidx.compose.ui.h.a.a;
            androidx.compose.ui.h paddedModifier = androidx.compose.ui.g.c(composerImpl, companionModifier);
            androidx.compose.ui.node.g.Y8.getClass();
            g0$a columnConstructor = androidx.compose.ui.node.g.a.b_3;
            // Every layout node below opens with this same sequence. It starts with this check and
            // then creates or reuses the node. It then sets the measure policy, composition
            // locals, key hash, init and modifier in that order. Keep each node's closing call in
            // step with its opening.
            if (composerImpl.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.z()) {
                composerImpl.S(columnConstructor);
            } else {
                composerImpl.g();
            }
            g$a$c setMeasurePolicy = androidx.compose.ui.node.g.a.f_3;
            v0.c(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            g$a$e setCompositionLocals = androidx.compose.ui.node.g.a.e_3;
            v0.c(composerImpl, currentCompositionLocals, setCompositionLocals);
            g$a$b setCompositeKeyHash = androidx.compose.ui.node.g.a.g_3;
            v0.c(composerImpl, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            g$a$a initNode = androidx.compose.ui.node.g.a.h;
            v0.b(composerImpl, initNode);
            g$a$d setModifier = androidx.compose.ui.node.g.a.d_3;
            v0.c(composerImpl, paddedModifier, setModifier);
            // Reused as the title's top offset and as the button row's side offsets, so changing
            // it moves both.
            float horizontalPadding = 24;
            androidx.compose.ui.h headerModifier = m2.h(e3.c(companionModifier, 1.0f), 0.0f, horizontalPadding, 0.0f, 0.0f, 13);
            String titleText = androidx.compose.ui.draw.a.c(composerImpl, me.selledex.uc.R.string.instant_match_filter_title);
            y4 localTypography = p7.b;
            g3 titleStyle = ((n7) composerImpl.X(localTypography)).f_3;
            m7.b(titleText, headerModifier, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), 0L, null, 0L, new androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 65016);
            androidx.compose.ui.h descriptionModifier = m2.h(e3.c(companionModifier, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
            String descriptionText = androidx.compose.ui.draw.a.c(composerImpl, me.selledex.uc.R.string.dialog_text_instant_chat_filter_description);
            g3 descriptionStyle = ((n7) composerImpl.X(localTypography)).g_3;
            m7.b(descriptionText, descriptionModifier, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), 0L, null, 0L, new androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 48, 0, 65016);
            // Reused for the top of the options list, the bottom of the wallet row and the bottom
            // of the button row.
            float sectionPadding = 20;
            androidx.compose.ui.h optionsModifier = c3.b(m2.h(companionModifier, 0.0f, sectionPadding, 0.0f, 0.0f, 13), c3.a(composerImpl), true);
            androidx.compose.ui.h optionsColumnModifier = m2.h(optionsModifier, 38, 0.0f, 46, 0.0f, 10);
            androidx.compose.foundation.layout.a0 optionsMeasurePolicy = androidx.compose.foundation.layout.y.a(verticalArrangement, androidx.compose.ui.b.a.m, composerImpl, 0);
            int optionsKeyHash = Long.hashCode(composerImpl.d());
            z2 currentCompositionLocals2 = composerImpl.f();
            androidx.compose.ui.h separation = androidx.compose.ui.g.c(composerImpl, optionsColumnModifier);
            if (composerImpl.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.z()) {
                composerImpl.S(columnConstructor);
            } else {
                composerImpl.g();
            }
            v0.c(composerImpl, optionsMeasurePolicy, setMeasurePolicy);
            v0.c(composerImpl, currentCompositionLocals2, setCompositionLocals);
            androidx.camera.camera2.internal.d.d(optionsKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            v0.c(composerImpl, separation, setModifier);
            composerImpl.s(-1392978672);
            androidx.compose.runtime.MutableIntState selectedState = this.selectedIndexState;
            androidx.compose.ui.d.b centerVertically = androidx.compose.ui.b.a.k;
            q$a$a emptyValue = androidx.compose.runtime.q.a.a;
            int index = 0;
            // Rows follow list order, and a row's position is its selection index. Reordering
            // options changes which row a stored index points to.
            for (Object indexedValue : (Iterable) options) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow. The loop throws instead of
                // continuing.
                if (index < 0) {
                    k0.n();
                    throw null;
                }
                GenderOptions option = (GenderOptions) indexedValue;
                androidx.compose.ui.h rowModifier = e3.d(e3.c(companionModifier, 1.0f), 40);
                // Remembered click action, recreated when the index changes
                boolean indexChanged = composerImpl.w(index);
                Object selectAction = composerImpl.M();
                // Also built on first composition, when the slot still holds the empty marker.
                // Otherwise the remembered action is reused.
                if (indexChanged || selectAction == emptyValue) {
                    selectAction = new SelectOptionAction(selectedState, index);
                    composerImpl.G(selectAction);
                }
                androidx.compose.ui.h clickableModifier = m0.d(rowModifier, false, null, (kotlin.jvm.functions.a) selectAction, 15);
                a3 rowMeasurePolicy = y2.a(androidx.compose.foundation.layout.c.a, centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.d());
                z2 rowCompositionLocals = composerImpl.f();
                androidx.compose.ui.h finalModifier = androidx.compose.ui.g.c(composerImpl, clickableModifier);
                androidx.compose.ui.node.g.Y8.getClass();
                g0$a nodeConstructor = androidx.compose.ui.node.g.a.b_3;
                if (composerImpl.B() == null) {
                    androidx.compose.runtime.k.d();
                    throw null;
                }
                composerImpl.l();
                if (composerImpl.z()) {
                    composerImpl.S(nodeConstructor);
                } else {
                    composerImpl.g();
                }
                v0.c(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.g.a.f_3);
                v0.c(composerImpl, rowCompositionLocals, androidx.compose.ui.node.g.a.e_3);
                v0.c(composerImpl, Integer.valueOf(rowKeyHash), androidx.compose.ui.node.g.a.g_3);
                v0.b(composerImpl, androidx.compose.ui.node.g.a.h);
                v0.c(composerImpl, finalModifier, androidx.compose.ui.node.g.a.d_3);
                // A row shows as selected when the state's value equals its index, so at most one
                // row is marked. A value outside 0..size-1 marks none.
                d4.a(selectedState.getIntValue() == index, null, false, a4.a(androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.wallet_fb_bottom_color), androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), composerImpl, 0, 4), composerImpl, 48);
                // The weight must stay above zero. With the constant 1.0f this check never fires.
                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
                }
                z1 textLabelWeight = new z1(1.0f, true);
                String genderLabel = option.getText();
                // A null option text shows as an empty label rather than failing.
                if (genderLabel == null) {
                    genderLabel = "";
                }
                m7.b(genderLabel, textLabelWeight, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), androidx.compose.ui.node.m0.b(14), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131056);
                androidx.compose.ui.h coinIconModifier = e3.h(companionModifier, 12);
                t1.a(androidx.compose.ui.res.c.a(me.selledex.uc.R.drawable.ic_roobie_12, composerImpl, 6), null, coinIconModifier, null, null, 0.0f, null, composerImpl, androidx.compose.ui.graphics.painter.c.$stable | 0x1b0, 120);
                h3.a(composerImpl, e3.k(companionModifier, 6));
                String coinsText;
                // A zero price shows the text_newbie_free_sticker string instead of a number. Any
                // other value is shown as is, for example 30 becomes "30".
                if (option.getUCoins() == 0) {
                    composerImpl.s(707508532);
                    coinsText = androidx.compose.ui.draw.a.c(composerImpl, me.selledex.uc.R.string.text_newbie_free_sticker);
                    composerImpl.p();
                } else {
                    composerImpl.s(707633555);
                    composerImpl.p();
                    coinsText = String.valueOf(option.getUCoins());
                }
                m7.b(coinsText, null, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), androidx.compose.ui.node.m0.b(14), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
                composerImpl.i();
                index = nextIndex;
            }
            composerImpl.p();
            composerImpl.i();
            float smallPadding = 8;
            androidx.compose.ui.h walletModifier = m2.h(companionModifier, 0.0f, smallPadding, 0.0f, sectionPadding, 5);
            a3 walletMeasurePolicy = y2.a(androidx.compose.foundation.layout.c.e, centerVertically, composerImpl, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.d());
            z2 currentCompositionLocals3 = composerImpl.f();
            androidx.compose.ui.h walletMeasurePolicyModifier = androidx.compose.ui.g.c(composerImpl, walletModifier);
            androidx.compose.ui.node.g.Y8.getClass();
            g0$a rowConstructor = androidx.compose.ui.node.g.a.b_3;
            if (composerImpl.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.z()) {
                composerImpl.S(rowConstructor);
            } else {
                composerImpl.g();
            }
            g$a$c rowSetMeasurePolicy = androidx.compose.ui.node.g.a.f_3;
            v0.c(composerImpl, walletMeasurePolicy, rowSetMeasurePolicy);
            g$a$e rowSetCompositionLocals = androidx.compose.ui.node.g.a.e_3;
            v0.c(composerImpl, currentCompositionLocals3, rowSetCompositionLocals);
            g$a$b rowSetCompositeKeyHash = androidx.compose.ui.node.g.a.g_3;
            v0.c(composerImpl, Integer.valueOf(currentCompositeKeyHash2), rowSetCompositeKeyHash);
            g$a$a rowInitNode = androidx.compose.ui.node.g.a.h;
            v0.b(composerImpl, rowInitNode);
            g$a$d rowSetModifier = androidx.compose.ui.node.g.a.d_3;
            v0.c(composerImpl, walletMeasurePolicyModifier, rowSetModifier);
            androidx.compose.ui.graphics.painter.c painter = androidx.compose.ui.res.c.a(2131231928, composerImpl, 6);
            float walletIconSize = 16;
            t1.a(painter, null, e3.h(companionModifier, walletIconSize), null, null, 0.0f, null, composerImpl, androidx.compose.ui.graphics.painter.c.$stable | 0x1b0, 120);
            h3.a(composerImpl, e3.k(companionModifier, 10));
            // Uses the default locale's grouping separator, for example 12345 becomes "12,345" in
            // an English locale.
            String formattedCoins = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.filterOptions.getUserUCoins())}, 1));
            String userCoinsInfo = androidx.camera.core.impl.utils.f.a(androidx.compose.ui.draw.a.c(composerImpl, me.selledex.uc.R.string.dialog_text_instant_chat_filter_wallet), ": ", formattedCoins);
            g3 walletStyle = ((n7) composerImpl.X(p7.b)).l;
            m7.b(userCoinsInfo, null, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, walletStyle, composerImpl, 0, 0, 65530);
            composerImpl.i();
            androidx.compose.ui.h buttonRowModifier = m2.h(e3.c(companionModifier, 1.0f), horizontalPadding, 0.0f, horizontalPadding, sectionPadding, 2);
            // walletIconSize (16) is also the value given to this row's arrangement, so resizing
            // the icon changes that too.
            a3 buttonRowMeasurePolicy = y2.a(androidx.compose.foundation.layout.c.g(walletIconSize), androidx.compose.ui.b.a.j, composerImpl, 6);
            int buttonRowKeyHash = Long.hashCode(composerImpl.d());
            z2 currentCompositionLocals6 = composerImpl.f();
            androidx.compose.ui.h buttonRowFinalModifier = androidx.compose.ui.g.c(composerImpl, buttonRowModifier);
            if (composerImpl.B() == null) {
                androidx.compose.runtime.k.d();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.z()) {
                composerImpl.S(rowConstructor);
            } else {
                composerImpl.g();
            }
            v0.c(composerImpl, buttonRowMeasurePolicy, rowSetMeasurePolicy);
            v0.c(composerImpl, currentCompositionLocals6, rowSetCompositionLocals);
            androidx.camera.camera2.internal.d.d(buttonRowKeyHash, composerImpl, rowSetCompositeKeyHash, composerImpl, rowInitNode);
            v0.c(composerImpl, buttonRowFinalModifier, rowSetModifier);
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // 1.0f is below Float.MAX_VALUE, so the weight stays 1.0f. The confirm button gets the
            // same weight.
            z1 cancelWeight = new z1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            float buttonHeight = 36;
            androidx.compose.ui.h cancelModifier = e3.a(cancelWeight, Float.NaN, buttonHeight);
            r2 defaultPadding = androidx.compose.material.b0.a_4;
            a1 cancelColors = androidx.compose.material.b0.c(k1.f, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryButtonTextColor), composerImpl, 4);
            androidx.compose.foundation.d0 cancelBorder = e0.a(2, androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.primaryLightColor));
            // 18 is half of buttonHeight (36). Keep the two in step if the button height changes.
            float buttonCornerRadius = 18;
            androidx.compose.foundation.shape.f cancelShape = androidx.compose.foundation.shape.g.b(buttonCornerRadius);
            float noPadding = 0;
            r2 cancelPadding = new r2(smallPadding, noPadding, smallPadding, noPadding);
            g0.b(this.onDismiss, cancelModifier, cancelShape, cancelBorder, cancelColors, cancelPadding, ChatFilterComposables.chatFilterLambda, composerImpl, 905969664, 28);
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            z1 confirmWeight = new z1(!(1.0f > Float.MAX_VALUE) ? 1.0f : maxWeight, true);
            String confirmText = androidx.compose.ui.draw.a.c(composerImpl, me.selledex.uc.R.string.dialog_button_instant_chat_filter_confirm);
            // False for an empty option list. It is passed to badgeButton as its sixth argument.
            boolean hasOptions = !((Collection) options).isEmpty();
            kotlin.jvm.functions.l confirmCallback = onSelect;
            // Remembered confirm action, recreated when the callback changes
            boolean callbackChanged = composerImpl.r(confirmCallback);
            Object confirmAction = composerImpl.M();
            // The action is keyed only on onSelect. It gets the state holder rather than its
            // current int, so a new selection does not require rebuilding it.
            if (callbackChanged || confirmAction == emptyValue) {
                confirmAction = new IntValueAction(confirmCallback, selectedState);
                composerImpl.G(confirmAction);
            }
            ActionButtonsKt.badgeButton(confirmWeight, null, buttonHeight, buttonCornerRadius, confirmText, hasOptions, (kotlin.jvm.functions.a) confirmAction, composerImpl, 3456, 34);
            composerImpl.i();
            composerImpl.i();
        } else {
            composerImpl.m();
        }
        return kotlin.g0.a;
    }
}
