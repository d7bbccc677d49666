/*
 * Holds a visibility flag, a toggle callback and a changed mask, and renders
 * AiAvatarTabKt.ToggleVisibilityOption with them when invoked.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleVisibilityComposable implements Function2 {
    public final boolean visible;
    public final Function0 onToggle;
    public final int changed;

    public ToggleVisibilityComposable(boolean visible, Function0 onToggle, int changed) {
        this.visible = visible;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit 0 of the stored mask before i3.b; a stored 6 is sent as 7, and a
        // stored 1 stays 1.
        AiAvatarTabKt.ToggleVisibilityOption(this.visible, this.onToggle, composer, i3.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
