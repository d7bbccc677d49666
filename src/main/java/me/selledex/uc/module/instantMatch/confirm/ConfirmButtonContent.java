/*
 * Takes a composer and an int of flags. Depending on composer.F, it either calls l2.a with
 * $onDismiss and dismissButtonContent or calls composer.m().
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.material.l2;

import kotlin.g0;

public final class ConfirmButtonContent implements kotlin.jvm.functions.p {
    public final kotlin.jvm.functions.a $onDismiss;

    public ConfirmButtonContent(kotlin.jvm.functions.a aVar) {
        this.$onDismiss = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        int intValue = (Integer) obj2;
        // composer.F receives bit 0 of the flags and whether the low two bits differ from 2. For
        // example, flags 2 give (0, false) and flags 3 give (1, true).
        if (composer.F(intValue & 1, (intValue & 3) != 2)) {
            l2.a(this.$onDismiss, null, false, ComposableSingletons$InstantMatchConfirmActivityKt.dismissButtonContent, composer, 24576, 14);
        } else {
            composer.m();
        }
        return g0.a;
    }
}
