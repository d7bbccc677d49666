/*
 * Function2 that takes a Composer and calls the activity's showIpBlockDialog with the visibility
 * flag captured at construction, passing i3.b(1) as the last argument. It ignores its second
 * argument and returns Unit.
 */
package me.selledex.uc.libs.view.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeVisibilityFunction implements Function2 {
    public final BaseComponentActivity activity;
    public final boolean visible;

    public ComposeVisibilityFunction(BaseComponentActivity baseComponentActivity, boolean z, int i) {
        this.activity = baseComponentActivity;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = BaseComponentActivity.stableFlags;
        this.activity.showIpBlockDialog(this.visible, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
