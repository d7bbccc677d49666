/*
 * Zero-argument function that uses the constructor's selector a to choose one of four unrelated
 * static calls and returns whatever the chosen call returns.
 */
package androidx.window.embedding;

import com.inmobi.media.Yc;
import com.valtatix.appkit.ui.components.button.ComposableSingletons$LoadingButtonKt;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class m0 implements Function0 {
    public final int a;

    public m0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.K();
            case 1:
                return Yc.a();
            case 2:
                return ComposableSingletons$LoadingButtonKt.c();
            // Selectors 0, 1 and 2 each have a branch; any other value, such as 3 or -5, calls
            // HandleInvocationsFromAdViewer.g().
            default:
                return HandleInvocationsFromAdViewer.g();
        }
    }
}
