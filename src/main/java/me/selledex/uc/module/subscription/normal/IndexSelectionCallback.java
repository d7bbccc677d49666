/*
 * Wraps a fixed index as a no-argument callback that boxes it to Integer, passes it to onSelected,
 * and returns Unit.
 */
package me.selledex.uc.module.subscription.normal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectionCallback implements Function0 {
    public final Function1 onSelected;
    public final int index;

    public IndexSelectionCallback(int index, Function1 onSelected) {
        this.onSelected = onSelected;
        // Fixed at construction; every invoke sends the same value.
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer index = (Integer)this.index;
        this.onSelected.invoke(index);
        return Unit.INSTANCE;
    }
}
