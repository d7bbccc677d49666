/*
 * Adapts a one-argument mode callback into a no-argument one, so a click can report a fixed edit
 * mode.
 */
package me.selledex.uc.module.profile.changeAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceSelectionCallback implements Function0 {
    public final Function1 onModeSelected;

    public SourceSelectionCallback(Function1 onModeSelected) {
        this.onModeSelected = onModeSelected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always reports AvatarEditMode.Choose. Selecting any other mode needs a different callback.
        this.onModeSelected.invoke(ChangeAvatarActivity.AvatarEditMode.Choose);
        // Returns Unit regardless of what onModeSelected returned.
        return Unit.INSTANCE;
    }
}
