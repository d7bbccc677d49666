/*
 * Dispatches on index a_4: 0 returns ComponentActivity.C, 1 returns ServiceProvider.v2, 2 returns
 * the resources built by LocalizedContextWrapper.createResources, 3 returns a() of a lazy x0's j
 * field, and any other index sets an h2 to FALSE and returns Unit.
 */
package androidx.activity;

import androidx.compose.runtime.h2;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import com.xo.localization.LocalizedContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.walletmanager.WalletManagerActivity;

// Runs the body selected by the index passed at construction.
public final class u
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a_4)
        {
        default:
        {
            h2 h2_1 = (h2)b;
            int companion = WalletManagerActivity.Companion;
            // This is the counterpart of t's default branch, which sets an h2 to TRUE.
            h2_1.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }

        case 0:
            return ComponentActivity.C((ComponentActivity)b);

        case 1:
            return ServiceProvider.v2((ServicesRegistry)b);

        case 2:
            return LocalizedContextWrapper.createResources((LocalizedContextWrapper)b);

        case 3:
            return ((androidx.compose.foundation.lazy.x0)b).j.a();
        }
    }

    public final int a_4;
    public final Object b;

    public u(Object obj, int i)
    {
        a_4 = i;
        b = obj;
    }
}
