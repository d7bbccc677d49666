/*
 * Dispatches on index a: 0 returns ComponentActivity.D's result, 1 clears the f_3 flag of an
 * animation-core o, and any other index sets an h2 to TRUE.
 */
package androidx.activity;

import androidx.compose.runtime.h2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.walletmanager.WalletManagerActivity;

// Runs the body selected by the index passed at construction.
public final class t
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a)
        {
        default:
        {
            h2 h2_1 = (h2)b;
            int companion = WalletManagerActivity.Companion;
            h2_1.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        case 0:
            return ComponentActivity.D((ComponentActivity)b);

        case 1:
            ((androidx.compose.animation.core.o)b).f_3 = false;
            break;
        }
        // Index 1 breaks out of the switch to reach this shared return, so it yields Unit just
        // like the default branch.
        return Unit.INSTANCE;
    }

    public final int a;
    public final Object b;

    public t(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}
