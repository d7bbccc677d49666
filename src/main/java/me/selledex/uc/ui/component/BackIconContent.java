/*
 * Draws the back-arrow drawable, tinted with the color fixed at construction, as a composable
 * content lambda whose boxed invoke unboxes and delegates to the int overload.
 */
package me.selledex.uc.ui.component;

import androidx.compose.material.n2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2<Composer, Integer, Unit> {
    public final long color;

    public BackIconContent(long color) {
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer it, int changed) {
        // Both arguments to F come from changed: its lowest bit, and whether its two low bits
        // differ from 2. When F returns false, m is called and nothing is drawn.
        if (it.F(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.graphics.painter.c iconPainter = androidx.compose.ui.res.c.a(
                    me.selledex.uc.R.drawable.abc_ic_ab_back_material, it, 6);
            int iconFlags = androidx.compose.ui.graphics.painter.c.$stable | 0x30;
            n2.a(iconPainter, null, null, this.color, it, iconFlags, 4);
        } else {
            it.m();
        }
    }
}
