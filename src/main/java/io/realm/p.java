/*
 * Function1 with three branches selected by tag a. Tag 0 inserts a text argument into the captured
 * t node's field. When an input session is active, the text goes through that session and the edit
 * processor. With no session, the text is spliced over the current selection and the new value is
 * reported. Tag 1 builds a navigation q0 from a captured x4 and e, and other tags return
 * NavigationKt.m for a captured transition, a c3 and the argument.
 */
package io.realm;

import androidx.compose.animation.core.c3;
import androidx.compose.foundation.text.n2;
import androidx.compose.foundation.text.q2;
import androidx.compose.runtime.x4;
import androidx.compose.ui.text.e3;
import androidx.compose.ui.text.f3;
import androidx.navigation.compose.e;

import com.valtatix.appkit.ui.utils.NavigationKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public p(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                t node = (t) this.b;
                androidx.compose.ui.text.c text = (androidx.compose.ui.text.c) obj;
                boolean editable = node.t;
                boolean handled = false;
                // When node.t is false neither branch runs, the value is left as it was and false
                // is returned.
                if (editable) {
                    androidx.compose.ui.text.input.t0 session = node.s.e;
                    if (session != null) {
                        List list = androidx.media3.extractor.ts.k0.h(new androidx.compose.ui.text.input.j[]{new androidx.compose.ui.text.input.n(),
                                new androidx.compose.ui.text.input.b(text, 1)});
                        q2 state = node.s;
                        androidx.compose.ui.text.input.l processor = state.d;
                        n2 onValueChange = state.v;
                        // The processor turns the two commands into one new value; the session and
                        // the callback below both get exactly this value.
                        androidx.compose.ui.text.input.i0 newValue = processor.a(list);
                        // The session is updated before onValueChange runs, so the session already
                        // holds newValue when the callback sees it.
                        session.a(null, newValue);
                        onValueChange.invoke(newValue);
                    } else {
                        androidx.compose.ui.text.input.i0 value = node.r;
                        String currentText = value.a.b;
                        // The selection packs its start in the high 32 bits and its end in the low 32 bits.
                        long selection = value.b;
                        int ignored = e3.c_3;
                        String newText = kotlin.text.t.P(currentText, (int) (selection >> 32), (int) (selection & 0xffffffffL), text).toString();
                        int start = (int) (node.r.b >> 32);
                        // The cursor lands right after the inserted text: a selection starting at
                        // 1 with inserted "XY" of length 2 gives cursor 3.
                        int cursor = text.b.length() + start;
                        // Start and end are both set to the cursor, so the new selection is
                        // collapsed; in the example, f3.a(3, 3).
                        long newSelection = f3.a(cursor, cursor);
                        node.s.v.invoke(new androidx.compose.ui.text.input.i0(newText, newSelection, 4));
                    }
                    handled = true;
                }
                return handled;
            case 1:
                androidx.compose.runtime.r0 scope = (androidx.compose.runtime.r0) obj;
                return new androidx.navigation.compose.q0((x4) this.b, (e) this.c);
            default:
                return NavigationKt.m((androidx.compose.animation.core.t1) this.b, (c3) this.c, (androidx.compose.animation.q) obj);
        }
    }
}
