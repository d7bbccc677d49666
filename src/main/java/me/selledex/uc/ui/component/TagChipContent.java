/*
 * Renders one chip by handing a Tag, its position and the selected and enabled flags to
 * TagChips.TagChip each time this composable lambda runs, with i3.b(1) in place of changed. The
 * boxed invoke unboxes its Integer and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.selledex.uc.model.Tag;

public final class TagChipContent implements Function2<Composer, Integer, Unit> {
    public final Tag tag;
    public final int position;
    public final boolean selected;
    public final boolean enabled;

    public TagChipContent(Tag tag, int position, boolean selected, boolean enabled, int flags) {
        this.tag = tag;
        this.position = position;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        TagChips.TagChip(this.tag, this.position, this.selected, this.enabled, composer, i3.b(1));
    }
}
