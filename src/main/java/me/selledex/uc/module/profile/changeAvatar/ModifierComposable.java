/*
 * Wraps AiAvatarTabKt.LoadingIndicator so it can be invoked later with a composer, using the
 * modifier captured at construction and returning Unit.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    /**
     * The only captured state; the same modifier is used on every invoke.
     */
    public final androidx.compose.ui.Modifier modifier;

    public ModifierComposable(androidx.compose.ui.Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Compose Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Passes 1 regardless of the constructor's changed, which is not kept. changedArg must be a
        // non-null Integer.
        AiAvatarTabKt.LoadingIndicator(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
