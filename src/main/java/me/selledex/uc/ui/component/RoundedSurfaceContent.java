/*
 * Composable body that either skips through composer.m or calls androidx.compose.material.h0.a.
 * That call gets a modifier chain, a shape from g.b(8), the bgSecondaryColor resource color, and a
 * content lambda wrapping a ConfirmDialogContent built from all eleven stored values.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.m2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.selledex.uc.R;

public final class RoundedSurfaceContent implements Function2 {
    public final Integer $badgeResId;
    public final androidx.compose.material.e1 $colors;
    public final Integer $iconResId;
    public final String $label;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onLongClick;
    public final boolean $selected;
    public final Integer $subtitleResId;
    public final Integer $tintResId;
    public final Integer $titleResId;

    public RoundedSurfaceContent(Integer titleResId, Integer subtitleResId, String label, Integer iconResId, androidx.compose.material.e1 colors, boolean selected, Function0 onClick, Function0 onLongClick, Integer badgeResId, Function0 onDismiss, Integer tintResId) {
        this.$titleResId = titleResId;
        this.$subtitleResId = subtitleResId;
        this.$label = label;
        this.$iconResId = iconResId;
        this.$colors = colors;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$badgeResId = badgeResId;
        this.$onDismiss = onDismiss;
        this.$tintResId = tintResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // composer.F gets the lowest flag bit and whether the low two bits differ from 2. Flags 2
        // give (0, false) and flags 3 give (1, true). When F returns false, composer.m runs and
        // nothing is drawn.
        if (!composer.F(intValue & 1, (intValue & 3) != 2)) {
            composer.m();
            return Unit.INSTANCE;
        }
        long backgroundColor = androidx.compose.ui.res.a.a(composer, R.color.bgSecondaryColor);
        androidx.compose.foundation.shape.f shape = androidx.compose.foundation.shape.g.b(8);
        androidx.compose.ui.h modifier = androidx.compose.ui.h.a.a;
        // ConfirmDialogContent gets the fields in constructor order and is created again on each
        // invoke that is not skipped. The values 615552019 and 1769478 are fixed and passed on as
        // they are.
        androidx.compose.material.h0.a(m2.f(e3.c(modifier, 1.0f), 36, 0.0f, 2), shape, backgroundColor, 0, androidx.compose.runtime.internal.m.b(615552019, new ConfirmDialogContent(this.$titleResId, this.$subtitleResId, this.$label, this.$iconResId, this.$colors, this.$selected, this.$onClick, this.$onLongClick, this.$badgeResId, this.$onDismiss, this.$tintResId), composer), composer, 1769478);
        return Unit.INSTANCE;
    }
}
