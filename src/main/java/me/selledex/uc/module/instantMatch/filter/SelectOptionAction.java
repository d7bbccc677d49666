package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.runtime.f2;

import kotlin.g0;

/**
 * Click action for one option row. It keeps the row's fixed index and passes it to the shared
 * selection state on invoke.
 */
public final class SelectOptionAction implements kotlin.jvm.functions.a {
    public final int optionIndex;
    public final f2 selectedIndexState;

    public SelectOptionAction(f2 selectedIndexState, int optionIndex) {
        this.optionIndex = optionIndex;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke() {
        this.selectedIndexState.d(this.optionIndex);
        return g0.a;
    }
}
