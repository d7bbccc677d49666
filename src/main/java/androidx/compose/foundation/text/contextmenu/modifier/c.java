/*
 * Implements one Function1 whose int tag a picks among three unrelated callbacks, each casting the
 * captured object b to the type its branch needs. Tag 0 feeds a context-menu builder to a node's
 * callback, tag 1 forwards a Throwable to RelayJsonRpcInteractor.E with the captured function, and
 * every other tag hands the captured u0 to the argument's U method.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import io.realm.j0;
import io.realm.u0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int a;
    public final Object b;

    public c(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                androidx.compose.foundation.text.contextmenu.builder.a builder = (androidx.compose.foundation.text.contextmenu.builder.a) obj;
                d node = (d) this.b;
                // The node's q callback gets the builder together with what
                // androidx.compose.ui.node.i.a returns for this node and b_3.
                node.q.invoke(builder, androidx.compose.ui.node.i.a(node, AndroidCompositionLocals_androidKt.b_3));
                return Unit.INSTANCE;
            case 1:
                return RelayJsonRpcInteractor.E((Function1) this.b, (Throwable) obj);
            default:
                u0 model = (u0) this.b;
                ((j0) obj).U(model);
                return Unit.INSTANCE;
        }
    }
}
