/*
 * Dispatches on index a: 0 creates an inner a of the stored w0, 1 returns PairingController.d, 2
 * returns AccountRouteKt.b of an AccountViewModel, and any other index returns ServiceProvider.I2
 * of a registry.
 */
package androidx.activity;

import com.valtatix.android.pairing.handler.PairingController;
import com.valtatix.appkit.ui.routes.account.AccountViewModel;
import com.valtatix.appkit.ui.routes.account.account.AccountRouteKt;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

// Runs the body selected by the index passed at construction.
public final class t0
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a)
        {
        case 2:
            return AccountRouteKt.b((AccountViewModel)b);

        case 1:
            return PairingController.d((PairingController)b);

        case 0:
        {
            w0 dispatcher = (w0)b;
            // The qualified new ties the inner object to this w0, so each invoke returns a fresh
            // instance bound to it.
            return dispatcher.new a();
        }

        default:
            return ServiceProvider.I2((ServicesRegistry)b);
        }
    }

    public final int a;
    public final Object b;

    public t0(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}
