/*
 * Captures a state, a mode and two callbacks for the activity's ChangeAvatarSection, and replays
 * that call when invoked with a composer, so the section can be recomposed with the same inputs.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeAvatarSectionComposable implements Function2 {
    public final ChangeAvatarActivity activity;
    public final AuthRepositoryImpl.ChangeAvatarState state;
    public final ChangeAvatarActivity.Mode mode;
    /**
     * Both callbacks are forwarded as they are; which one the section fires, and when, is decided
     * inside ChangeAvatarSection.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ChangeAvatarSectionComposable(ChangeAvatarActivity activity, AuthRepositoryImpl.ChangeAvatarState state, ChangeAvatarActivity.Mode mode, Function0 onPrimary, Function0 onSecondary, int changed) {
        this.activity = activity;
        this.state = state;
        this.mode = mode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // Always passes flags of 1 through i3.b.
        this.activity.ChangeAvatarSection(this.state, this.mode, this.onPrimary, this.onSecondary, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
