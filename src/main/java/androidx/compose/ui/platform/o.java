/*
 * Runnable that picks its action by an int tag. Tag 0 treats the held object as p and calls static
 * p.P with its root. Any other tag passes the object to MaxAdViewImpl.n.
 */
package androidx.compose.ui.platform;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class o implements Runnable {
    public final int a;
    public final Object b;

    public o(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                p.P(((p) obj).getRoot());
                return;
            default:
                MaxAdViewImpl.n((MaxAdViewImpl) obj);
                return;
        }
    }
}
