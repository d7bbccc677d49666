/*
 * Forwards a modifier and two lists, items and selectedItems, to TagChips.TagChipList whenever
 * this composable lambda runs. It passes the Composer and i3.b(7) and ignores changed. The boxed
 * invoke unboxes and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoListContent implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.h modifier;
    public final List items;
    public final List selectedItems;

    public TwoListContent(androidx.compose.ui.h modifier, List items, List selectedItems, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        TagChips.TagChipList(this.modifier, this.items, this.selectedItems, composer, i3.b(7));
    }
}
