/*
 * Stores a change-avatar state and a click callback, and on invoke renders
 * AiAvatarTabKt.AvatarStateContent with them and the given composer.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeAvatarStateComposable implements Function2 {
    public final AuthRepositoryImpl.ChangeAvatarState state;
    public final Function0 onClick;

    public ChangeAvatarStateComposable(AuthRepositoryImpl.ChangeAvatarState state, Function0 onClick, int changed) {
        this.state = state;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // The first argument must cast to androidx.compose.runtime.q and the second must unbox to
        // an Integer, which is then dropped.
        AiAvatarTabKt.AvatarStateContent(this.state, this.onClick, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
