package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final androidx.compose.ui.h modifier;

    public ModifierComposable(androidx.compose.ui.h modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // Passes 1 regardless of the constructor's changed, which is not kept. obj2 must be a
        // non-null Integer.
        AiAvatarTabKt.LoadingIndicator(this.modifier, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
