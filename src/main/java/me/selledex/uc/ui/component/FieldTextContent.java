/*
 * Holds the modifier, color, font family, click action and three sizing values for
 * ScreenComponents.TitleBar. Each time this composable lambda runs, it passes them to that call in
 * constructor order. The boxed invoke unboxes its Integer and forwards to the int overload, then
 * returns Unit.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldTextContent implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.h modifier;
    public final long color;
    public final androidx.compose.ui.text.font.p fontFamily;
    public final Function0<Unit> onClick;
    public final long fontSize;
    public final long spacing;
    public final float lineHeight;

    public FieldTextContent(androidx.compose.ui.h modifier, long color, androidx.compose.ui.text.font.p fontFamily, Function0<Unit> onClick,
            long fontSize, long spacing, float lineHeight, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.fontFamily = fontFamily;
        this.onClick = onClick;
        this.fontSize = fontSize;
        this.spacing = spacing;
        this.lineHeight = lineHeight;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Whatever changed holds, the value sent on is i3.b(7), so every run gives TitleBar the same
     * last argument.
     */
    public void invoke(Composer composer, int changed) {
        int b = i3.b(7);
        ScreenComponents.TitleBar(this.modifier, this.color, this.fontFamily, this.onClick, this.fontSize, this.spacing,
                this.lineHeight, composer, b);
    }
}
