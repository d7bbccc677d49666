/*
 * Captures a modifier, a title, a count, three booleans and an AuraTier at construction. When
 * invoked as a composable content lambda, it hands them in the same order to
 * UserNameComponents.UserName with the current Composer. The boxed invoke unboxes its Integer and
 * delegates to the int overload.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.selledex.uc.model.AuraTier;

public final class AuraTierContent implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.h modifier;
    public final String title;
    public final int count;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final AuraTier tier;

    public AuraTierContent(androidx.compose.ui.h modifier, String title, int count, boolean selected, boolean enabled, boolean expanded,
            AuraTier tier, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.tier = tier;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not forwarded; this call always passes i3.b(7) as its last argument
     * instead.
     */
    public void invoke(Composer composer, int changed) {
        UserNameComponents.UserName(this.modifier, this.title, this.count, this.selected, this.enabled, this.expanded, this.tier,
                composer, i3.b(7));
    }
}
