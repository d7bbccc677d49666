/*
 * Composable that, unless skipped, draws ScreenComponents.TitleTopBar with the stored title
 * resource, navigation icon and content. It uses the fixed colors k1.f for the background and k1.c
 * for the content.
 */
package me.selledex.uc.ui.component;

import androidx.compose.ui.graphics.k1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarContent implements Function2 {
    public final Function2 $content;
    public final Function0 $navigationIcon;
    public final Integer $titleResId;

    public TitleBarContent(Integer titleResId, Function0 navigationIcon, Function2 content) {
        this.$titleResId = titleResId;
        this.$navigationIcon = navigationIcon;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int i = intValue & 1;
        if (!composer.F(i, (intValue & 3) != 2)) {
            composer.m();
            return Unit.INSTANCE;
        }
        long backgroundColor = k1.f;
        long contentColor = k1.c;
        // Only titleResId, navigationIcon and content come from fields. The other TitleTopBar
        // arguments are fixed at null, 0L, null, 0 and 0.0f, plus the flag value 14352384.
        ScreenComponents.TitleTopBar(this.$titleResId, null, 0L, null, this.$navigationIcon, backgroundColor, contentColor, 0, 0.0f, this.$content, composer, 14352384);
        return Unit.INSTANCE;
    }
}
