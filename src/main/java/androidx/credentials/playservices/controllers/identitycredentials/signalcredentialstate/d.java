/*
 * A Task failure listener that captures an Executor and a CredentialManagerCallback and forwards
 * the exception, with both, to the signal-credential-state controller's static h.
 */
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class d implements OnFailureListener {
    public final Executor a;
    public final CredentialManagerCallback b;

    public d(Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.a = executor;
        this.b = credentialManagerCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The exception is passed first, ahead of the executor and callback, which differs from
        // the order the fields are stored.
        SignalCredentialStateController.h(exc, this.a, this.b);
    }
}
