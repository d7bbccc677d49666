/*
 * Captures one avatar item with its selection and enabled flags, two callbacks and a modifier, and
 * on invoke renders AiAvatarTabKt.StatusContent with them.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionComposable implements Function2 {
    public final AuthRepositoryImpl.AvatarItem item;
    public final boolean isSelected;
    public final Function0 onSelect;
    public final boolean isEnabled;
    public final Function0 onAction;
    public final androidx.compose.ui.h modifier;

    public OptionComposable(AuthRepositoryImpl.AvatarItem item, boolean isSelected, Function0 onSelect, boolean isEnabled, Function0 onAction, androidx.compose.ui.h modifier, int changed) {
        this.item = item;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // Unlike the other wrappers, the fixed flags value here is 196609, which is 0x30001, so
        // bits 0, 16 and 17 are set before it goes through i3.b.
        AiAvatarTabKt.StatusContent(this.item, this.isSelected, this.onSelect, this.isEnabled, this.onAction, this.modifier, composer, i3.b(196609));
        return Unit.INSTANCE;
    }
}
