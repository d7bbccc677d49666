/*
 * Runnable whose selector a, fixed at construction, chooses the action: 0 raises an AtomicBoolean
 * flag, any other value passes the target to RewardedAdLoader.b.
 */
package androidx.work;

import com.ironsource.Bb;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Arguments come target first and selector second; r builds its cancellation listener as new
     * s(flag, 0).
     */
    public s(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (a) {
            case 0:
                ((AtomicBoolean) this.b).set(true);
                return;
            default:
                RewardedAdLoader.b((Bb) this.b);
                return;
        }
    }
}
