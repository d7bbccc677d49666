/*
 * Draws a title string taken from a string resource, using the color, font size and font family
 * fixed at construction. It runs as a composable lambda whose boxed invoke unboxes and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.material.m7;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final long fontSize;
    public final androidx.compose.ui.text.font.p fontFamily;

    public TitleTextContent(long color, long fontSize, androidx.compose.ui.text.font.p fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        // F receives the low bit of changed and whether the two low bits differ from 2. Only when
        // F returns true is the string read and drawn; otherwise m is called.
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            String titleText = androidx.compose.ui.draw.a.c(composer, me.selledex.uc.R.string.wallet_manager_text_title);
            m7.b(titleText, null, this.color, this.fontSize, this.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
            return;
        }
        composer.m();
    }
}
