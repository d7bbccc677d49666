/*
 * Holds a click callback and a changed mask, and on invoke renders AiAvatarTabKt.ActionButton with
 * them.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeAvatarButtonComposable implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public ChangeAvatarButtonComposable(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // The stored mask is ORed with 1 before i3.b, so bit 0 is always set; for example a stored
        // 4 becomes 5.
        AiAvatarTabKt.ActionButton(this.onClick, composer, i3.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
