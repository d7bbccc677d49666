/*
 * Captures an activity and the arguments for its AvatarMessage call, then on invoke renders that
 * message with the given composer.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeAvatarMessageComposable implements Function2 {
    public final ChangeAvatarActivity activity;
    public final androidx.compose.ui.h modifier;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ChangeAvatarMessageComposable(ChangeAvatarActivity activity, androidx.compose.ui.h modifier, String text, boolean enabled, Function0 onClick, int changed) {
        this.activity = activity;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        // This class never calls the callback itself; it is only handed to AvatarMessage.
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // The stored changed mask gains bit 0 before i3.b, so 0 becomes 1 and 2 becomes 3; the
        // incoming second argument is unboxed but otherwise ignored.
        this.activity.AvatarMessage(this.modifier, this.text, this.enabled, this.onClick, composer, i3.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
