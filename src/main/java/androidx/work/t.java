/*
 * Runnable with two behaviours chosen by selector a: 0 runs a block into a future completer unless
 * a cancellation flag is set, mirroring p0, and any other value forwards three objects to
 * AppLovinAdServiceImpl.f. The three Object fields are cast per case, so their meaning depends on
 * the selector.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class t implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public t(int i, Object first, Object second, Object third) {
        this.a = i;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (a) {
            case 0:
                // For case 0, r supplies the flag as first, the completer as second and the block
                // as third.
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.b;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.c;
                Function0 block = (Function0) this.d;
                // Already cancelled: return without running the block or touching the completer.
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    completer.set(block.invoke());
                    return;
                } catch (Throwable error) {
                    completer.setException(error);
                    return;
                }
            default:
                // d is passed before c, so callers of this case must give the listener as second
                // and the ad as third.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) this.b, (AppLovinAd) this.d, (AppLovinAdLoadListener) this.c);
                return;
        }
    }
}
