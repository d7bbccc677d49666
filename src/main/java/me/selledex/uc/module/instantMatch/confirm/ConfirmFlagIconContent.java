/*
 * Follows the same flag test as ConfirmButtonContent: depending on composer.F, it passes the
 * ic_newsfeed_flag drawable and k1.c to n2.a, or else calls composer.m().
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.material.n2;
import androidx.compose.ui.graphics.k1;

import kotlin.g0;

/**
 * Draws the flag icon.
 */
public final class ConfirmFlagIconContent implements kotlin.jvm.functions.p {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        int intValue = (Integer) obj2;
        // For example, flags 2 give composer.F the arguments (0, false), and flags 1 give (1,
        // true).
        if (composer.F(intValue & 1, (intValue & 3) != 2)) {
            n2.a(androidx.compose.ui.res.c.a(me.selledex.uc.R.drawable.ic_newsfeed_flag, composer, 6), null, null, k1.c, composer,
                    androidx.compose.ui.graphics.painter.c.$stable | 0xc30, 4);
        } else {
            composer.m();
        }
        return g0.a;
    }
}
