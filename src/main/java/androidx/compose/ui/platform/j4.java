/*
 * Pooling-container listener whose a() calls f() on the held b owner.
 */
package androidx.compose.ui.platform;

public final class j4 implements androidx.customview.poolingcontainer.b {
    public final b a;

    public j4(b owner) {
        this.a = owner;
    }

    @Override
    public final void a() {
        this.a.f();
    }
}
