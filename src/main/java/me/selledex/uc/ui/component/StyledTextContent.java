/*
 * Captures an int gravity, a color, a line height, a letter spacing and a g3 text style. On each
 * run of this composable lambda, it passes them to the five-value OdometerTextKt.OdometerText
 * overload with the Composer and i3.b(1). The boxed invoke unboxes and forwards to the int
 * overload.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;
import androidx.compose.ui.text.g3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2<Composer, Integer, Unit> {
    public final int gravity;
    public final long color;
    public final float lineHeight;
    public final float letterSpacing;
    public final g3 textStyle;

    public StyledTextContent(int gravity, long color, float lineHeight, float letterSpacing, g3 textStyle, int flags) {
        this.gravity = gravity;
        this.color = color;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textStyle = textStyle;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        OdometerTextKt.OdometerText(this.gravity, this.color, this.lineHeight, this.letterSpacing, this.textStyle, composer, i3.b(1));
    }
}
