/*
 * Row action that writes its fixed option index into the shared selected index state when invoked,
 * so readers of that state see this row as chosen.
 */
package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

public final class SelectOptionAction implements kotlin.jvm.functions.Function0<Unit> {
    public final int optionIndex;
    public final MutableIntState selectedIndexState;

    public SelectOptionAction(MutableIntState selectedIndexState, int optionIndex) {
        this.optionIndex = optionIndex;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Unit invoke() {
        this.selectedIndexState.setIntValue(this.optionIndex);
        return Unit.INSTANCE;
    }
}
