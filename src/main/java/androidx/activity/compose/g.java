/*
 * When invoked, writes its content function into the d field of the captured b object, replacing
 * whatever was there, and returns Unit.
 */
package androidx.activity.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements kotlin.jvm.functions.Function0 {

    public final b a;
    public final Function2 b;

    public g(b target, Function2 content) {
        this.a = target;
        this.b = content;
    }

    @Override
    public final Object invoke() {
        this.a.d = this.b;
        return Unit.INSTANCE;
    }
}
