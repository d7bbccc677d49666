/*
 * Defers a call to the activity's Panel: invoking it with a composer renders that panel and
 * returns Unit.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeAvatarPanelComposable implements Function2 {
    public final ChangeAvatarActivity activity;

    public ChangeAvatarPanelComposable(ChangeAvatarActivity activity, int changed) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // Flags of 1 go through i3.b no matter what changed value was given at construction or on
        // invoke.
        this.activity.Panel(composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
