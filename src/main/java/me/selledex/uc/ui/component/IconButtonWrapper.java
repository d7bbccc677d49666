/*
 * Bundles every value ScreenComponents.TitleTopBar takes apart from the Composer and flags, and
 * replays them to it on each invocation of this composable lambda. The optional icon resource id,
 * click action, colors, text metrics and a nested content lambda pass through untouched, so any
 * rendering choice is made inside TitleTopBar. The boxed invoke unboxes and delegates to the int
 * overload.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonWrapper implements Function2<Composer, Integer, Unit> {
    public final Integer iconResId;
    public final androidx.compose.ui.h modifier;
    public final long color;
    public final androidx.compose.ui.text.font.p fontFamily;
    public final Function0<Unit> onClick;
    public final long textColor;
    public final long fontSize;
    public final float letterSpacing;
    public final float lineHeight;
    /**
     * Stored as given and passed straight through; this class never invokes it itself.
     */
    public final Function2<Composer, Integer, Unit> content;

    public IconButtonWrapper(Integer iconResId, androidx.compose.ui.h modifier, long color, androidx.compose.ui.text.font.p fontFamily,
            Function0<Unit> onClick, long textColor, long fontSize, float letterSpacing, float lineHeight,
            Function2<Composer, Integer, Unit> content, int flags) {
        this.iconResId = iconResId;
        this.modifier = modifier;
        this.color = color;
        this.fontFamily = fontFamily;
        this.onClick = onClick;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        // The fixed value 14352385 goes to i3.b in place of changed.
        int b = i3.b(14352385);
        ScreenComponents.TitleTopBar(this.iconResId, this.modifier, this.color, this.fontFamily, this.onClick, this.textColor,
                this.fontSize, this.letterSpacing, this.lineHeight, this.content, composer, b);
    }
}
