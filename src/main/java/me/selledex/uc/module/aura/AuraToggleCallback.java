/*
 * A click callback that reports index to onSelect only when the item is not already selected: with
 * selected false and index 2 it calls onSelect(2), and with selected true it does nothing.
 */
package me.selledex.uc.module.aura;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuraToggleCallback implements Function0 {
    public final boolean selected;
    public final Function1 onSelect;
    public final int index;

    public AuraToggleCallback(boolean selected, Function1 onSelect, int index) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (!this.selected) {
            this.onSelect.invoke(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
