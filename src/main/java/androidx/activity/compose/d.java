/*
 * A no-argument function whose behaviour is fixed by the int given at construction: 0 yields null,
 * and any other value returns the result of PushClient.b().
 */
package androidx.activity.compose;

import androidx.compose.runtime.s0;

import com.valtatix.android.push.client.PushClient;

public final class d implements kotlin.jvm.functions.Function0 {

    public final int a;

    public d(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Reads e.a; the value itself is not used.
                s0 local = e.a;
                return null;
            default:
                return PushClient.b();
        }
    }
}
