/*
 * Function1 that hands the node's s, the string b of its androidx.compose.ui.text.c argument and
 * the node's t flag to the static t.b2, then returns TRUE.
 */
package io.realm;

import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
    public final t a;

    public o(t node) {
        this.a = node;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.c text = (androidx.compose.ui.text.c) obj;
        t node = this.a;
        t.b2(node.s, text.b, node.t);
        return Boolean.TRUE;
    }
}
