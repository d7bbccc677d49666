/*
 * Stores a kind and two untyped objects. When run, it casts the objects to the types that kind's
 * call needs and passes them on.
 */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import androidx.credentials.CredentialManagerCallback;

import com.ironsource.Aa;
import com.ironsource.xa;

/**
 * Runs one of several deferred calls, chosen by the kind given at construction.
 */
public final class b implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Kind 0 hands an exception to a credential callback. Every other kind, not just 1, goes
        // to Aa.m. An object that does not match its kind fails with ClassCastException.
        switch (this.a) {
            case 0:
                CredentialProviderCreateRestoreCredentialController.g((CredentialManagerCallback) this.b, (Exception) this.c);
                return;
            default:
                Aa.m((Aa) this.b, (xa) this.c);
                return;
        }
    }
}
