/*
 * Copies a text field's input configuration into an i2 session when invoked with it. The value,
 * IME options, keyboard actions and IME-action callback captured at construction are stored, and
 * three more values are read from the d2.a node that state b holds.
 */
package io.realm;

import androidx.compose.foundation.text.n3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a implements Function1 {
    public final androidx.compose.ui.text.input.i0 a;
    public final d b;
    public final androidx.compose.ui.text.input.q c;
    public final n3 d;
    public final Function1 e;

    public a(androidx.compose.ui.text.input.i0 value, d state, androidx.compose.ui.text.input.q imeOptions, n3 keyboardActions, Function1 onImeAction) {
        this.a = value;
        this.b = state;
        this.c = imeOptions;
        this.d = keyboardActions;
        this.e = onImeAction;
    }

    @Override
    public final Object invoke(Object obj) {
        i2 session = (i2) obj;
        d2.a node = this.b.a;
        session.h_3 = this.a;
        session.i = this.c;
        session.c_3 = this.d;
        session.d_3 = this.e;
        // If state b holds no node, e, f and g_3 are all set to null, so values from an earlier
        // node never stay in the session.
        session.e = node != null ? node.z0() : null;
        session.f = node != null ? node.i0() : null;
        session.g_3 = node != null ? node.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
