/*
 * For kind 0, calls the stored function on an l and folds the g() value of the resulting g into
 * r.d, then returns that g. Other kinds pass a Throwable to WebViewAdPlayer.b with the stored
 * player.
 */
package androidx.compose.runtime.snapshots;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

public final class q implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final Object b;

    public q(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.b;
                g result = (g) function.invoke((l) obj);
                synchronized (r.c) {
                    // The read and the reassignment of r.d happen under r.c, so other code that
                    // locks r.c cannot act between them.
                    r.d = r.d.g(result.g());
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
                return result;
            default:
                return WebViewAdPlayer.b((WebViewAdPlayer) this.b, (Throwable) obj);
        }
    }
}
