/*
 * Dispatches on index a: 0 returns ComponentActivity.I of the activity, 1 returns
 * PairingProtocol.j of the protocol object, and any other index returns ServiceProvider.X2 of a
 * registry. The result's type depends on the index.
 */
package androidx.activity;

import com.valtatix.android.pairing.client.PairingProtocol;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

// Runs the body selected by the index passed at construction.
public final class o
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a)
        {
        default:
            return ServiceProvider.X2((ServicesRegistry)b);

        case 0:
            return ComponentActivity.I((ComponentActivity)b);

        case 1:
            return PairingProtocol.j((PairingProtocol)b);
        }
    }

    public final int a;
    public final Object b;

    public o(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}
