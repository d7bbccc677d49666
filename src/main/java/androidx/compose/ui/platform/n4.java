/*
 * Lifecycle observer that calls f() on the held owner when the event is ON_DESTROY; it ignores
 * every other event.
 */
package androidx.compose.ui.platform;

public final class n4 implements androidx.lifecycle.b0 {
    public final b a_4;

    public n4(b owner) {
        this.a_4 = owner;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.d0 source, androidx.lifecycle.v.a event) {
        if (event == androidx.lifecycle.v.a.ON_DESTROY) {
            this.a_4.f();
        }
    }
}
