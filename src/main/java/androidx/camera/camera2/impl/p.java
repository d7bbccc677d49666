/*
 * A no-argument function picked by its int: 0 calls the camera's d.b with its c_3 id and turns a
 * compat c failure into y, and any other value returns Fj.q on the held Fj.
 */
package androidx.camera.camera2.impl;

import androidx.camera.core.y;

import com.inmobi.media.Fj;

public final class p implements kotlin.jvm.functions.Function0 {

    public final int a;
    public final Object b;

    public p(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.a) {
                case 0:
                    s camera = (s) this.b;
                    try {
                        return camera.d.b(camera.c_3);
                    } catch (androidx.camera.camera2.internal.compat.c e) {
                        // The y then reaches the outer catch, which rethrows it unchanged through
                        // sneakyThrow.
                        throw new y(e);
                    }
                default:
                    return Fj.q((Fj) this.b);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
