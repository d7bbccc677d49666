/*
 * Passes a modifier, an ArrayList of items and a Set of selected keys to TagChips.TagChipGroup
 * whenever this composable lambda runs. The boxed invoke unboxes its Integer and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSetContent implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.h modifier;
    public final ArrayList items;
    public final Set selectedKeys;
    /**
     * Unlike the other constructors here that take flags, this one keeps them. They are fed to
     * i3.b after OR-ing in 1, so flags 6 becomes i3.b(7).
     */
    public final int flags;

    public ListSetContent(androidx.compose.ui.h modifier, ArrayList items, Set selectedKeys, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        TagChips.TagChipGroup(this.modifier, this.items, this.selectedKeys, composer, i3.b(this.flags | 1));
    }
}
