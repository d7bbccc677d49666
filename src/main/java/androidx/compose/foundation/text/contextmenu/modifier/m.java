/*
 * Applies one stored context-menu builder to any callback: invoke casts its argument to Function1,
 * calls it with builder a and returns Unit. In l, each a node's o field arrives here as that
 * argument.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    public final androidx.compose.foundation.text.contextmenu.builder.a a;

    public m(androidx.compose.foundation.text.contextmenu.builder.a builder) {
        this.a = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.text.contextmenu.builder.a builder = this.a;
        ((Function1) obj).invoke(builder);
        return Unit.INSTANCE;
    }
}
