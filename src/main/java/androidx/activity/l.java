/*
 * Dispatches on index a: 0 returns ComponentActivity.L of the activity, 1 copies a k1's animation
 * value into its f field, and any other index returns ServiceProvider.M1 of a registry.
 */
package androidx.activity;

import androidx.compose.animation.core.i2;
import androidx.compose.animation.core.k1;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the body selected by the index passed at construction.
public final class l
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a)
        {
        default:
            return ServiceProvider.M1((ServicesRegistry)b);

        case 0:
            return ComponentActivity.L((ComponentActivity)b);

        case 1:
        {
            k1 holder = (k1)b;
            i2 animation = holder.e;
            // A null animation resets f to 0; otherwise the stored Number is read as a long, so
            // 250 gives f = 250L.
            holder.f = animation != null ? ((Number)animation.l.getValue()).longValue() : 0L;
            return Unit.INSTANCE;
        }
        }
    }

    public final int a;
    public final Object b;

    public l(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}
