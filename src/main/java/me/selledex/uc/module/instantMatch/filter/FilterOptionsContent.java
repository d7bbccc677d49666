/*
 * Composable lambda that wraps the filter options list in a surface. When the composer decides to
 * run the body, it builds a remembered FilterOptionsListContent from the same five captured values
 * and passes it to FilterOptionsSurface as that surface's content. Otherwise it skips the group.
 * The options list, selected index state, filter options and both callbacks are passed through
 * unchanged.
 */
package me.selledex.uc.module.instantMatch.filter;

import java.util.List;

import kotlin.Unit;

import me.selledex.uc.model.MatchFilterOptions;

public final class FilterOptionsContent implements kotlin.jvm.functions.Function2 {
    public final List options;
    /**
     * Shared mutable index of the chosen option, handed on so the list and its row actions read
     * and write the same state.
     */
    public final androidx.compose.runtime.MutableIntState selectedIndexState;
    public final MatchFilterOptions filterOptions;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;

    public FilterOptionsContent(List options, androidx.compose.runtime.MutableIntState selectedIndexState, MatchFilterOptions filterOptions, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect) {
        this.options = options;
        this.selectedIndexState = selectedIndexState;
        this.filterOptions = filterOptions;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The body may be skipped only when the low two bits of changed equal 2, which makes the
        // first argument false.
        if (composerImpl.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
            // rememberComposableLambda with this fixed key keeps one lambda instance across
            // recompositions and updates it with the newly captured values instead of allocating a
            // new one.
            FilterOptionsBodyKt.FilterOptionsSurface((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(556398759, true, new FilterOptionsListContent(options, selectedIndexState, filterOptions, onDismiss, onSelect), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
