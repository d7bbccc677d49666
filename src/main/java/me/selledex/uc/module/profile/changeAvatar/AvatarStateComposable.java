/*
 * Stores a change-avatar state and, when invoked with a composer, renders
 * AvatarStatusKt.AvatarStatus for it, returning Unit.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarStateComposable implements Function2 {
    public final AuthRepositoryImpl.ChangeAvatarState state;

    public AvatarStateComposable(AuthRepositoryImpl.ChangeAvatarState state, int changed) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // The composer argument must be an androidx.compose.runtime.q and the second argument a
        // non-null Integer, or the casts throw.
        AvatarStatusKt.AvatarStatus(this.state, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
