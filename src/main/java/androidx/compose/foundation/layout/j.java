/*
 * A two-argument callback that takes a composer and a boxed int, and the kind picks the target.
 * Kind 0 calls l.a with the stored modifier, and any other kind calls the choose-network route
 * with the stored view model.
 */
package androidx.compose.foundation.layout;

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;
import com.valtatix.appkit.ui.routes.connect.choose_network.ChooseNetworkRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j implements Function2 {
    public final int a;
    public final Object c;
    /**
     * Holds the changed value from the constructor. Kind 0 sets its low bit before passing it on,
     * and the default branch passes it unchanged next to the int argument.
     */
    public final int b;

    public j(int changed, int kind, Object target) {
        this.a = kind;
        this.c = target;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (a) {
            case 0:
                androidx.compose.ui.h modifier = (androidx.compose.ui.h) this.c;
                androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p1;
                ((Integer) p2).intValue();
                // The int argument is unboxed but not used in this branch. Setting b | 1 forces
                // bit 0 on, so 4 becomes 5 before it goes through i3.b.
                l.a(modifier, composer, androidx.compose.runtime.i3.b(b | 1));
                return Unit.INSTANCE;
            default:
                ConnectViewModel viewModel = (ConnectViewModel) this.c;
                androidx.compose.runtime.q composer2 = (androidx.compose.runtime.q) p1;
                int intValue = (Integer) p2;
                return ChooseNetworkRouteKt.f(viewModel, this.b, composer2, intValue);
        }
    }
}
