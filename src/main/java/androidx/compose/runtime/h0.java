/*
 * A Function0 that dispatches on kind. Kind 0 always throws the exception built by w.c with an
 * unexpected-default-provider message. Any other kind returns ComposableSingletons$IconsKt.c().
 */
package androidx.compose.runtime;

import com.valtatix.appkit.ui.components.internal.commons.ComposableSingletons$IconsKt;

import kotlin.jvm.functions.Function0;

public final class h0 implements Function0 {
    public final int a;

    public h0(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                throw w.c("Unexpected call to default provider");
            default:
                return ComposableSingletons$IconsKt.c();
        }
    }
}
