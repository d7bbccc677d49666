/*
 * Function3 that sets the captured t node's selection from a start, an end and a flag saying
 * whether the offsets are already original ones; offsets without the flag are first mapped through
 * node.u.b. A new value goes out through node.s.v only when t is set, the range differs from the
 * current selection and lies within the text. The v manager is updated whenever the range differs,
 * and the result tells whether a value was sent.
 */
package io.realm;

import androidx.compose.ui.text.e3;
import androidx.compose.ui.text.f3;

import kotlin.jvm.functions.Function3;

public final class q implements Function3 {
    public final t a;

    public q(t node) {
        this.a = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int start = (Integer) obj;
        int end = (Integer) obj2;
        boolean isOriginal = (Boolean) obj3;
        t node = this.a;
        if (!isOriginal) {
            start = node.u.b(start);
        }
        if (!isOriginal) {
            end = node.u.b(end);
        }
        boolean editable = node.t;
        boolean handled = false;
        if (editable) {
            // The selection packs its start in the high 32 bits and its end in the low 32 bits.
            long selection = node.r.b;
            int ignored = e3.c_3;
            // A range equal to the current selection changes nothing: the manager is left alone
            // and false is returned.
            if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                // Either order is accepted: for text of length 10, (7, 2) passes since min 2 >= 0
                // and max 7 <= 10, while (2, 12) fails because 12 > 10.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.r.a.b.length()) {
                    // Only a mapped, non-collapsed range calls h(true); original offsets and
                    // collapsed ranges reset the manager through t(false) and q(None) instead.
                    if (!isOriginal && start != end) {
                        node.v.h(true);
                    } else {
                        androidx.compose.foundation.text.selection.e3 manager = node.v;
                        manager.t(false);
                        manager.q(androidx.compose.foundation.text.t1.None);
                    }
                    node.s.v.invoke(new androidx.compose.ui.text.input.i0(node.r.a, f3.a(start, end), null));
                    handled = true;
                } else {
                    androidx.compose.foundation.text.selection.e3 manager = node.v;
                    manager.t(false);
                    manager.q(androidx.compose.foundation.text.t1.None);
                }
            }
        }
        return handled;
    }
}
