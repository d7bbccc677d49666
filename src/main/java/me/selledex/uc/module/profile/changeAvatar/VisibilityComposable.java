/*
 * Stores a visibility flag, a toggle callback and a changed mask, and on invoke renders
 * AiAvatarTabKt.VisibilityOption with them.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibilityComposable implements Function2 {
    public final boolean visible;
    /**
     * Passed straight through; this class never calls it.
     */
    public final Function0 onToggle;
    public final int changed;

    public VisibilityComposable(boolean visible, Function0 onToggle, int changed) {
        this.visible = visible;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // this.changed | 1 forces bit 0 before i3.b; for example 0 becomes 1 and 8 becomes 9.
        AiAvatarTabKt.VisibilityOption(this.visible, this.onToggle, composer, i3.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
