/*
 * Composable that, unless skipped, loads the abc_ic_ab_back_material drawable as a painter and
 * passes it to n2.a with the stored tint color.
 */
package me.selledex.uc.ui.component;

import androidx.compose.material.n2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import me.selledex.uc.R;

public final class TintedBackIcon implements Function2 {
    public final long $tint;

    public TintedBackIcon(long tint) {
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int i = intValue & 1;
        // When composer.F rejects the low flag bits, composer.m runs and no icon is drawn.
        if (!composer.F(i, (intValue & 3) != 2)) {
            composer.m();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.graphics.painter.c painter = androidx.compose.ui.res.c.a(R.drawable.abc_ic_ab_back_material, composer, 6);
        // ORs 0x30 (48) into the painter class's $stable value; a $stable of 0 gives flags of 48.
        int flags = androidx.compose.ui.graphics.painter.c.$stable | 0x30;
        n2.a(painter, null, null, this.$tint, composer, flags, 4);
        return Unit.INSTANCE;
    }
}
