/*
 * Maps an androidx.lifecycle.compose.h input to a new k holding that input and the target, after
 * first passing the stored flag to the target's m method.
 */
package androidx.activity.compose;

public final class h implements kotlin.jvm.functions.Function1 {

    public final b a;
    public final boolean b;

    public h(b target, boolean flag) {
        this.a = target;
        this.b = flag;
    }

    @Override
    public final Object invoke(Object input) {
        androidx.lifecycle.compose.h scope = (androidx.lifecycle.compose.h) input;
        b target = this.a;
        target.m(this.b);
        return new k(scope, target);
    }
}
