/*
 * Renders a report-reason form each time it is invoked with a composer and change flags. It builds
 * a padded column with a fixed title and description, a text field that shows reasonState, and a
 * row of two equally weighted buttons. The field's change callback is an l2 built from reasonState
 * and kept across calls. The same state feeds the field's decoration box, the filled button's
 * enabled flag and the value that button's handler captures. The outlined button calls onSubmit
 * directly, and the filled button's handler is built from onReport and reasonState.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.l2;
import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.z1;
import androidx.compose.material.m7;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.q$a$a;
import androidx.compose.runtime.x4;
import androidx.compose.runtime.z2;
import androidx.compose.ui.graphics.k1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.node.g$a$a;
import androidx.compose.ui.node.g$a$b;
import androidx.compose.ui.node.g$a$c;
import androidx.compose.ui.node.g$a$d;
import androidx.compose.ui.node.g$a$e;
import androidx.compose.ui.node.g0$a;
import androidx.compose.ui.text.g3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All three fields are read on every invocation, and reasonState is shared by the field callback,
 * the decoration box and the report handler.
 */
public final class ReportReasonContent implements Function2 {
    public final h2 reasonState;
    /**
     * Passed straight to the outlined button as its click action, with no remembered wrapper.
     */
    public final Function0 onSubmit;
    /**
     * Never called directly here; it is only captured, along with reasonState, by the filled
     * button's handler.
     */
    public final Function1 onReport;

    public ReportReasonContent(h2 reasonState, Function0 onSubmit, Function1 onReport) {
        this.reasonState = reasonState;
        this.onSubmit = onSubmit;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        int changed = (Integer) changedArg;
        // The second argument to F is false only when changed & 3 equals 2, for example changed =
        // 2 or 6. When F returns false, only m runs and nothing is built.
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            float padding = 24;
            androidx.compose.ui.h.a modifier = androidx.compose.ui.h.a.a;
            // The column gets the 24 padding through m2.f and is aligned with b.a.m. Unlike the
            // title and description, the column itself is not given the full-width modifier.
            androidx.compose.ui.h columnModifier = m2.f(modifier, padding, 0.0F, 2);
            androidx.compose.foundation.layout.a0 columnPolicy = androidx.compose.foundation.layout.y.a(
                    androidx.compose.foundation.layout.c.c_3, androidx.compose.ui.b.a.m, composer, 0);
            // Long.hashCode folds composer.d() to an int by XORing its two halves, so
            // 0x2_0000_0005 gives 2 ^ 5 = 7.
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
            composer.l();
            if (composer.z()) {
                composer.S(nodeFactory);
            } else {
                composer.g();
            }
            g$a$c setMeasurePolicy = androidx.compose.ui.node.g.a.f_3;
            // Node values are applied as measure policy, local map, composite key, the h update,
            // then the modifier. The button row below reuses these setter objects and nodeFactory.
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
            androidx.compose.ui.h titleModifier = m2.h(e3.c(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
            // The title and description come from fixed string resources rather than fields, so
            // every instance shows the same text. Sizes 20 and 14 pass through m0.b, and the title
            // also gets font.p.g.
            m7.b(androidx.compose.ui.draw.a.c(composer, me.selledex.uc.R.string.dialog_text_title_report_profile_reason),
                    titleModifier, androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryTextColor),
                    androidx.compose.ui.node.m0.b(20), androidx.compose.ui.text.font.p.g, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199728, 0, 131024);
            androidx.compose.ui.h fullWidth = e3.c(modifier, 1.0F);
            float spacing = 12;
            androidx.compose.ui.h descriptionModifier = m2.h(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            m7.b(androidx.compose.ui.draw.a.c(composer,
                    me.selledex.uc.R.string.dialog_text_description_report_profile_reason), descriptionModifier,
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryTextColor),
                    androidx.compose.ui.node.m0.b(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                    131056);
            h2 reasonState = this.reasonState;
            // Read here only as the field's current text. The enabled flag and the report handler
            // read the state again later through reasonValue.
            String reason = (String) reasonState.getValue();
            // The l2 callback is created only when M returns the empty marker and is stored with
            // G. Later invocations reuse the object M returns.
            Object remembered = composer.M();
            q$a$a emptyMarker = androidx.compose.runtime.q.a.a;
            if (remembered == emptyMarker) {
                remembered = new l2(reasonState, 5);
                composer.G(remembered);
            }
            Function1 onReasonChange = (Function1) remembered;
            androidx.compose.ui.h fieldModifier = e3.c(modifier, 1.0F);
            // The text style and the cursor brush both use primaryTextColor, and 16 passes through
            // m0.b for the style.
            g3 textStyle = new g3(androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryTextColor),
                    androidx.compose.ui.node.m0.b(16), null, 0L, 0, 0L, 16777212);
            u2 cursorBrush = new u2(androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryTextColor));
            // The decoration box is ReasonDecorationBox over reasonState, wrapped by m.b under key
            // 1123092248.
            androidx.compose.runtime.internal.l decorationBox = androidx.compose.runtime.internal.m.b(1123092248,
                    new ReasonDecorationBox(reasonState), composer);
            x4 reasonValue = reasonState;
            androidx.compose.foundation.text.p.a(reason, onReasonChange, fieldModifier, false, textStyle, null, null,
                    false, 0, 0, null, null, cursorBrush, decorationBox, composer, 432, 196608, 16344);
            // The row is full width, takes the 12 spacing through m2.f, and uses c.g(12) between
            // its two buttons.
            androidx.compose.ui.h rowModifier = m2.f(e3.c(modifier, 1.0F), 0.0F, spacing, 1);
            a3 rowPolicy = y2.a(androidx.compose.foundation.layout.c.g(spacing), androidx.compose.ui.b.a.j, composer,
                    6);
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
            // This d.d call takes rowKey with both setCompositeKey and applyUpdate, the objects
            // the column used in separate v0 calls.
            androidx.camera.camera2.internal.d.d(rowKey, composer, setCompositeKey, composer, applyUpdate);
            androidx.compose.foundation.pager.v0.c(composer, materializedRow, setModifier);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            // Both buttons get a z1 weight of 1.0F and height 36 through e3.a, with NaN for the
            // other dimension. The corner value 18 is half of 36.
            z1 weight = new z1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            float buttonHeight = 36;
            androidx.compose.ui.h outlinedModifier = e3.a(weight, Float.NaN, buttonHeight);
            float cornerRadius = 18;
            androidx.compose.foundation.shape.f outlinedShape = androidx.compose.foundation.shape.g.b(cornerRadius);
            // The outlined button has a border of 2 in primaryLightColor and colors from k1.f with
            // primaryButtonTextColor. Its content is ContinueClickListener.outlinedButtonContent.
            androidx.compose.foundation.d0 border = androidx.compose.foundation.e0.a(2,
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryLightColor));
            r2 defaultContentPadding = androidx.compose.material.b0.a_4;
            androidx.compose.material.a1 outlinedColors = androidx.compose.material.b0.c(k1.f,
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryButtonTextColor), composer, 4);
            androidx.compose.material.g0.b(this.onSubmit, outlinedModifier, outlinedShape, border, outlinedColors, null,
                    ContinueClickListener.outlinedButtonContent, composer, 805306368, 284);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.h filledModifier = e3.a(
                    new z1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Float.NaN, buttonHeight);
            // enabled is the negation of t.G applied to the current reason, read again at this
            // point from reasonValue.
            boolean enabled = !kotlin.text.t.G((String) reasonValue.getValue());
            androidx.compose.foundation.shape.f filledShape = androidx.compose.foundation.shape.g.b(cornerRadius);
            // b0.b receives 0 and 6. b0.a takes blue as enabledColor and bgSecondaryVariantColor
            // as disabledColor, with primaryButtonTextColor paired with each.
            androidx.compose.material.d1 elevation = androidx.compose.material.b0.b(0, 6, composer, 30);
            long enabledColor = androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.blue);
            long disabledColor = androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.bgSecondaryVariantColor);
            androidx.compose.material.a1 filledColors = androidx.compose.material.b0.a(enabledColor,
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryButtonTextColor), disabledColor,
                    androidx.compose.ui.res.a.a(composer, me.selledex.uc.R.color.primaryButtonTextColor), composer, 0, 0);
            Function1 onReport = this.onReport;
            // The report handler captures onReport and reasonValue. It is rebuilt when r reports a
            // change in onReport or when M returns the empty marker, and its rebuild check does
            // not include reasonState.
            boolean reportChanged = composer.r(onReport);
            Object reportClick = composer.M();
            if (reportChanged || reportClick == emptyMarker) {
                reportClick = new androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.c(
                        1, onReport, reasonValue);
                composer.G(reportClick);
            }
            androidx.compose.material.g0.a((Function0) reportClick, filledModifier, enabled, elevation, filledShape,
                    null, filledColors, null, ContinueClickListener.filledButtonContent, composer, 805306368, 328);
            // These two i calls match the l calls made for the column and the row.
            composer.i();
            composer.i();
        } else {
            // Only m runs on this path, so no part of the form is built.
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
