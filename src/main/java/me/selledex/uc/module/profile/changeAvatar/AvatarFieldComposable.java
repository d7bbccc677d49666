/*
 * Wraps a call to AiAvatarTabKt.PromptField as a two-argument function taking a composer and a
 * changed-flags value. This lets the prompt field be invoked later with the stored value,
 * callback, size and label.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarFieldComposable implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final float size;
    public final String label;

    public AvatarFieldComposable(String value, Function1 onValueChange, float size, String label, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.size = size;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is discarded and flags of 1 are computed through
        // updateChangedFlags instead; the second argument must still be a non-null Integer.
        AiAvatarTabKt.PromptField(this.value, this.onValueChange, this.size, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
