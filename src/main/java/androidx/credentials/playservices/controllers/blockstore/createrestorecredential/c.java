/*
 * Stores a kind and two untyped objects. When run, it casts them to what the chosen call needs and
 * forwards them, so one class serves three unrelated calls.
 */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.ironsource.Aa;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Runs one of several deferred calls, chosen by the kind given at construction.
 */
public final class c implements Runnable {
    /**
     * Selects the branch in run. Every value other than 0 and 1 takes the default branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public c(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Kind 0 passes a create response to a credential callback, and kind 1 gives an ad object
        // a string. In the default branch the order flips: the ad info is the first stored object
        // and the Aa instance the second.
        switch (this.a) {
            case 0:
                CredentialProviderCreateRestoreCredentialController.i((CredentialManagerCallback) this.b, (CreateCredentialResponse) this.c);
                return;
            case 1:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) this.b, (String) this.c);
                return;
            default:
                Aa.k((LevelPlayAdInfo) this.b, (Aa) this.c);
                return;
        }
    }
}
