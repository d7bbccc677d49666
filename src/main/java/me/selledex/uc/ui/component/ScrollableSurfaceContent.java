/*
 * Follows the same path as RoundedSurfaceContent. Unless skipped, it calls h0.a with the same
 * modifier chain, a g.b(8) shape and the bgSecondaryColor color, wrapping a ReportReasonContent
 * built from the stored scrollState, onClick and content.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.runtime.h2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.selledex.uc.R;

public final class ScrollableSurfaceContent implements Function2 {
    public final kotlin.jvm.functions.l $content;
    public final Function0 $onClick;
    public final h2 $scrollState;

    public ScrollableSurfaceContent(h2 scrollState, Function0 onClick, kotlin.jvm.functions.l content) {
        this.$scrollState = scrollState;
        this.$onClick = onClick;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Flags 2 make the second argument false. If composer.F returns false, composer.m runs and
        // the method returns without building any content.
        if (!composer.F(intValue & 1, (intValue & 3) != 2)) {
            composer.m();
            return Unit.INSTANCE;
        }
        long backgroundColor = androidx.compose.ui.res.a.a(composer, R.color.bgSecondaryColor);
        androidx.compose.foundation.shape.f shape = androidx.compose.foundation.shape.g.b(8);
        androidx.compose.ui.h modifier = androidx.compose.ui.h.a.a;
        // The three stored values reach ReportReasonContent unchanged, in the order scrollState,
        // onClick, content.
        androidx.compose.material.h0.a(m2.f(e3.c(modifier, 1.0f), 36, 0.0f, 2), shape, backgroundColor, 0, androidx.compose.runtime.internal.m.b(-2012720347, new ReportReasonContent(this.$scrollState, this.$onClick, this.$content), composer), composer, 1769478);
        return Unit.INSTANCE;
    }
}
