/*
 * Captures every argument of a SelectionDialogKt.showSelectionDialog call. It replays that call
 * with a composer each time invoke runs, adding the three stored flag words.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.i3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtendedComponentContent implements Function2 {
    /**
     * Raw first flag word; invoke sets its lowest bit before passing it through i3.b.
     */
    public final int $$changed;
    /**
     * Second flag word, passed through i3.b with its value unchanged.
     */
    public final int $$changed1;
    /**
     * Passed to showSelectionDialog as it is, without going through i3.b.
     */
    public final int $$default;
    public final androidx.compose.material.e1 $colors;
    public final Integer $iconResId;
    public final Integer $labelResId;
    public final String $message;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onLongClick;
    public final Integer $subtitleResId;
    public final Integer $titleResId;
    public final boolean $visible;
    public final Integer $warningResId;

    public ExtendedComponentContent(Integer titleResId, String message, Integer iconResId, Integer subtitleResId, Function0 onClick, Integer labelResId, Function0 onLongClick, Integer warningResId, boolean visible, androidx.compose.material.e1 colors, Function0 onDismiss, int changed, int changed1, int defaultFlags) {
        this.$titleResId = titleResId;
        this.$message = message;
        this.$iconResId = iconResId;
        this.$subtitleResId = subtitleResId;
        this.$onClick = onClick;
        this.$labelResId = labelResId;
        this.$onLongClick = onLongClick;
        this.$warningResId = warningResId;
        this.$visible = visible;
        this.$colors = colors;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 forces the lowest bit on: a stored 6 becomes 7, and 7 stays 7. The incoming
        // changedArg is ignored after its Integer cast.
        int changedFlags = i3.b(this.$$changed | 1);
        int changedFlags1 = i3.b(this.$$changed1);
        // The arguments follow the constructor's order: title, message, icon, subtitle, onClick,
        // label, onLongClick, warning, visible, colors, onDismiss.
        SelectionDialogKt.showSelectionDialog(this.$titleResId, this.$message, this.$iconResId, this.$subtitleResId, this.$onClick, this.$labelResId, this.$onLongClick, this.$warningResId, this.$visible, this.$colors, this.$onDismiss, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
