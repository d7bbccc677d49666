/*
 * Holds the inputs for AiAvatarTabKt.AvatarGrid, namely the item list, selected item, empty-state
 * text, column count, selection callback and modifier. It renders the grid with them when invoked
 * with a composer.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListComposable implements Function2 {
    public final List items;
    public final String selectedItem;
    public final String emptyText;
    public final int columnCount;
    public final Function1 onItemSelected;
    public final androidx.compose.ui.h modifier;

    public ItemListComposable(List items, String selectedItem, String emptyText, int columnCount, Function1 onItemSelected, androidx.compose.ui.h modifier, int changed) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.emptyText = emptyText;
        this.columnCount = columnCount;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // Arguments go through in the order AvatarGrid expects; emptyText and selectedItem are
        // both Strings, so swapping them would compile and fail silently.
        AiAvatarTabKt.AvatarGrid(this.items, this.selectedItem, this.emptyText, this.columnCount, this.onItemSelected, this.modifier, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
