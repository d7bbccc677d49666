/*
 * Function object whose variant chooses the action. Variant 0 flips the Boolean in the target
 * holder, so true becomes false. Any other variant calls the target one-argument function with
 * ChangeAvatarActivity.AvatarEditMode.Create. A target of the wrong type for its variant fails
 * with a ClassCastException.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.h2;

import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarActivity;

public final class SwitchStateAction implements kotlin.jvm.functions.a {
    public final int variant;
    public final Object target;

    public SwitchStateAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = target;
        switch (i) {
            case 0:
                h2 state = (h2) obj;
                int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.g0.a;
            default:
                kotlin.jvm.functions.l onSelect = (kotlin.jvm.functions.l) obj;
                boolean isShowing = ChangeAvatarActivity.isShowing;
                onSelect.invoke(ChangeAvatarActivity.AvatarEditMode.Create);
                return kotlin.g0.a;
        }
    }
}
