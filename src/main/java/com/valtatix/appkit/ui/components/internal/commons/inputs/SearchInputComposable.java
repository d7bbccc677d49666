/*
 * Turns a three-argument call into SearchInputKt.searchInputDecorationBox. It passes the search
 * state and state holder captured at construction, plus the per-call text field, composer and
 * flags.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchInputComposable implements Function3 {
    public final SearchState state;
    public final State stateHolder;

    public SearchInputComposable(SearchState state, MutableState stateHolder) {
        this.state = state;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // The inner text field and composer are cast, and changed is unboxed, so wrong argument
        // types or a null changed value throw here.
        return SearchInputKt.searchInputDecorationBox(this.state, this.stateHolder, (Function2) innerTextField, (Composer) composer, ((Integer) changed).intValue());
    }
}
