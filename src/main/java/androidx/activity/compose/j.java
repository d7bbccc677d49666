/*
 * A two-argument function that reruns m.a with its captured flag and content on the composer it
 * receives; the second argument is cast to Integer but otherwise ignored.
 */
package androidx.activity.compose;

import androidx.compose.runtime.i3;
import androidx.compose.runtime.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j implements Function2 {

    public final boolean a;
    public final Function2 b;
    public final int c;

    public j(boolean flag, Function2 content, int changed) {
        this.a = flag;
        this.b = content;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        q composer = (q) first;
        ((Integer) second).getClass();
        // Sets the low bit of the stored changed value before i3.b transforms it.
        int updatedFlags = i3.b(this.c | 1);
        m.a(this.a, this.b, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
