/*
 * Function0 dispatched on tag a. Tag 0 finds the layout node of the captured t node and calls g on
 * k0.a of it unless the layout node's t flag is set. Tag 1 returns com.inmobi.media.d.b for the
 * captured Function0, and other tags set the captured ChangeAvatarActivity's booleanState to
 * false.
 */
package io.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarActivity;

public final class h implements Function0 {
    public final int a;
    public final Object b;

    public h(Object obj, int i) {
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
                return com.inmobi.media.d.b((Function0) this.b);
            default:
                ((ChangeAvatarActivity) this.b).booleanState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
