/*
 * A Function1 that records each command it receives by adding a new d2.a, pairing the stored
 * channel with that command, to the owner's collection c. Nothing is sent on the channel here.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;

public final class c2 implements Function1 {
    public final d2 a;
    public final SendChannel b;

    public c2(d2 owner, SendChannel channel2) {
        this.a = owner;
        this.b = channel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cmd) {
        this.a.c.add(new d2.a(this.b, cmd));
        return Unit.INSTANCE;
    }
}
