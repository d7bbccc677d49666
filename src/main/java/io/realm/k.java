/*
 * Function0 whose tag a selects one of five tasks on captured object b. Tag 0 repeats the
 * layout-node step found in h, tag 1 returns androidx.navigation.compose.x.a for a Context, tag 2
 * runs a Worker's doWork on the calling thread, tag 3 builds a serializer descriptor named
 * kotlin.Unit, and the rest set a ChangeAvatarActivity's booleanState to true.
 */
package io.realm;

import android.content.Context;

import androidx.work.Worker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.e;

import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarActivity;

public final class k implements Function0 {
    public final int a;
    public final Object b;

    public k(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                t node = (t) this.b;
                androidx.compose.ui.node.g0 layoutNode = androidx.compose.ui.node.k.f(node);
                if (!layoutNode.t) {
                    androidx.compose.ui.node.k0.a(layoutNode).g(layoutNode);
                }
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.b;
                return androidx.navigation.compose.x.a(context);
            case 2:
                // The Worker's result is returned unchanged to whoever invokes this.
                return ((Worker) this.b).doWork();
            case 3:
                kotlinx.serialization.internal.n1 serializer = (kotlinx.serialization.internal.n1) this.b;
                // Passes an empty e array and a new l that holds the serializer with tag 1.
                return kotlinx.serialization.descriptors.i.d("kotlin.Unit", kotlinx.serialization.descriptors.k.d.a, new e[0], new l(serializer, 1));
            default:
                ((ChangeAvatarActivity) this.b).booleanState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
