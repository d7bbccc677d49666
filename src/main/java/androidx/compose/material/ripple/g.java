/*
 * Holds an integer kind and a target object, both fixed at construction. On run, kind 0 passes the
 * target to h.a, kind 1 passes it to CreatePublicKeyCredentialController.h as a
 * CredentialManagerCallback, and any other kind passes it to j6.K. The target is cast only when
 * run, so a kind that does not match its target fails at that point.
 */
package androidx.compose.material.ripple;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.ironsource.j6;

// Runs one of several actions on the target, chosen by the kind given at construction.
public final class g implements Runnable {
    public final int a;
    public final Object b;

    public g(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                h.a((h) this.b);
                break;
            case 1:
                CreatePublicKeyCredentialController.h((CredentialManagerCallback) this.b);
                break;
            default:
                j6.K((j6) this.b);
                break;
        }
    }
}
