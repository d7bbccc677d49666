/*
 * Holds a text with its modifier, color, font family and font size, plus a maxLines and an
 * overflow value. It passes them to OdometerTextKt.OdometerText on each run of this composable
 * lambda. The boxed invoke unboxes and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final androidx.compose.ui.h modifier;
    public final long color;
    public final androidx.compose.ui.text.font.p fontFamily;
    public final long fontSize;
    public final int maxLines;
    public final int overflow;

    public TextContent(String text, androidx.compose.ui.h modifier, long color, androidx.compose.ui.text.font.p fontFamily, long fontSize,
            int maxLines, int overflow) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        // maxLines is not passed as its own argument: it is OR-ed with 1 and fed to i3.b, so 2
        // becomes i3.b(3). Overflow goes last, after the Composer.
        OdometerTextKt.OdometerText(this.text, this.modifier, this.color, this.fontFamily, this.fontSize, composer,
                i3.b(this.maxLines | 1), this.overflow);
    }
}
