/*
 * The kind given at construction picks the behaviour. Kind 0 casts the argument to l and returns
 * Unit. Any other kind passes the argument as a Wallet to ComposableSingletons$AllWalletsRouteKt.y
 * and returns its result.
 */
package androidx.compose.runtime.snapshots;

import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

public final class o implements kotlin.jvm.functions.Function1 {
    public final int a;

    public o(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // The cast still throws ClassCastException if the argument is not an l.
                l state = (l) obj;
                return kotlin.Unit.INSTANCE;
            default:
                return ComposableSingletons$AllWalletsRouteKt.y((Wallet) obj);
        }
    }
}
