/*
 * Passes the current value of a MutableIntState to onSelected when invoked, then returns Unit.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedIndexCallback implements Function0 {
    public final Function1 onSelected;
    public final MutableIntState selectedIndexState;

    public SelectedIndexCallback(Function1 onSelected, MutableIntState selectedIndexState) {
        this.onSelected = onSelected;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke() {
        // Read at call time, not at construction, so a selection changed after the callback was
        // built is the one reported.
        Integer index = (Integer)this.selectedIndexState.getIntValue();
        this.onSelected.invoke(index);
        return Unit.INSTANCE;
    }
}
