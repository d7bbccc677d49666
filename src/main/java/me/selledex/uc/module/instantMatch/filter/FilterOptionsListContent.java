/*
 * Inner composable lambda that renders the options list itself. If the composer says to run, it
 * calls FilterOptionsList with its five captured values and a changed mask of 0. Otherwise it
 * skips to the end of the group. FilterOptionsContent creates it and hands it to
 * FilterOptionsSurface, so it runs as that surface's content.
 */
package me.selledex.uc.module.instantMatch.filter;

import java.util.List;

import me.selledex.uc.model.MatchFilterOptions;

public final class FilterOptionsListContent implements kotlin.jvm.functions.Function2 {
    public final List options;
    public final androidx.compose.runtime.MutableIntState selectedIndexState;
    public final MatchFilterOptions filterOptions;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;

    public FilterOptionsListContent(List options, androidx.compose.runtime.MutableIntState selectedIndexState, MatchFilterOptions filterOptions, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect) {
        this.options = options;
        this.selectedIndexState = selectedIndexState;
        this.filterOptions = filterOptions;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Same skip rule as the outer lambda: the group may be skipped only when the low two bits
        // of changed are 2.
        if (composerImpl.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
            FilterOptionsBodyKt.FilterOptionsList(options, selectedIndexState, filterOptions, onDismiss, onSelect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
