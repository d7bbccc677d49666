package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.foundation.layout.e3;
import androidx.compose.foundation.layout.m2;
import androidx.compose.material.h0;

import java.util.List;

import kotlin.g0;

import me.selledex.uc.model.MatchFilterOptions;

/**
 * Outer content for the filter options dialog. It draws a surface and hands the same five values
 * on to FilterOptionsListContent.
 */
public final class FilterOptionsContent implements kotlin.jvm.functions.Function2 {
    public final List options;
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
        androidx.compose.runtime.q composerImpl = (androidx.compose.runtime.q) composer;
        // The body may be skipped only when the low two bits of changed equal 2, which makes the
        // second argument false.
        if (composerImpl.F(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
            androidx.compose.ui.h composed = m2.f(androidx.compose.ui.h.a.a, 44, 0.0f, 2);
            androidx.compose.ui.h listHeightPadding = e3.l(composed, 200, 2);
            long bgSecondaryColor = androidx.compose.ui.res.a.a(composerImpl, me.selledex.uc.R.color.bgSecondaryColor);
            androidx.compose.foundation.shape.f cornerShape = androidx.compose.foundation.shape.g.b(8);
            // The inner lambda is built on each pass through this branch with the current options,
            // state and callbacks.
            h0.a(listHeightPadding, cornerShape, bgSecondaryColor, 0, androidx.compose.runtime.internal.m.b(556398759, new FilterOptionsListContent(options, selectedIndexState, filterOptions, onDismiss, onSelect), composerImpl), composerImpl, 1769478);
        } else {
            composerImpl.m();
        }
        return g0.a;
    }
}
