/*
 * Dispatches on index a: 0 passes a new navigationevent input to the c0's dispatcher through b and
 * returns that input, 1 returns i2.b(), 2 returns a1.e0(), 3 returns AccountViewModel.U0, 4
 * returns ServiceProvider.n2, and any other index calls onClick on the avatar holder's view model
 * and returns Unit.
 */
package androidx.activity;

import androidx.compose.animation.core.i2;

import com.valtatix.appkit.ui.routes.account.AccountViewModel;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarScreenHolder;

// Runs the body selected by the index passed at construction.
public final class z
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a)
        {
        default:
            ((ChangeAvatarScreenHolder)b).getViewModel().onClick();
            return Unit.INSTANCE;

        case 0:
        {
            c0 host = (c0)b;
            androidx.navigationevent.a input = new androidx.navigationevent.a();
            host.getNavigationEventDispatcher().b(input);
            // The same instance given to the dispatcher is returned, so the caller keeps a
            // reference to it.
            return input;
        }

        case 1:
            return ((i2)b).b();

        case 2:
            return ((androidx.compose.runtime.a1)b).e0();

        case 3:
            return AccountViewModel.U0((AccountViewModel)b);

        case 4:
            return ServiceProvider.n2((ServicesRegistry)b);
        }
    }

    public final int a;
    public final Object b;

    public z(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}
