/*
 * Has the same shape as ModifierContent but targets LoadingComponents.LoadingIcon and passes
 * i3.b(1). The captured modifier and the Composer go straight through, changed is ignored, and the
 * boxed invoke unboxes and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierIconContent implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.h modifier;

    public ModifierIconContent(androidx.compose.ui.h modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        LoadingComponents.LoadingIcon(this.modifier, composer, i3.b(1));
    }
}
