/*
 * Composable content that draws ScreenComponents.UrlImage with the stored modifier and url when it
 * is invoked with a composer.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.i3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLabelContent implements Function2 {
    public final androidx.compose.ui.h $modifier;
    public final String $url;

    public ComponentLabelContent(androidx.compose.ui.h modifier, String url, int changed) {
        this.$modifier = modifier;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer, which throws if it is null or another type. Its
        // value never reaches UrlImage, which always gets i3.b(385).
        int changedFlags = i3.b(385);
        ScreenComponents.UrlImage(this.$modifier, this.$url, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
