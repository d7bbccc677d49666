/*
 * Function0 with four branches chosen by tag a. Tag 0 calls h(true) on the captured t node's v and
 * reports TRUE, tag 1 runs androidx.compose.ui.node.s.a on a ripple object, tag 2 returns d6.a for
 * the captured d6, and the rest set the captured ChangeAvatarActivity's booleanState to false.
 */
package io.realm;

import com.inmobi.media.d6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarActivity;

public final class i implements Function0 {
    public final int a;
    public final Object b;

    public i(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ((t) this.b).v.h(true);
                return Boolean.TRUE;
            case 1:
                androidx.compose.ui.node.s.a((androidx.compose.material.ripple.a) this.b);
                return Unit.INSTANCE;
            case 2:
                return d6.a((d6) this.b);
            default:
                ((ChangeAvatarActivity) this.b).booleanState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
