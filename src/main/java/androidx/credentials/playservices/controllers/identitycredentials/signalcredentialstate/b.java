/*
 * A function object that captures an Executor, the signal-credential-state controller and a
 * CredentialManagerCallback. When invoked with a SignalCredentialStateResponse, it passes all
 * three and the response to the controller's static c and returns the result.
 */
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    public final Executor a;
    public final SignalCredentialStateController b;
    public final CredentialManagerCallback c;

    public b(Executor executor, SignalCredentialStateController signalCredentialStateController, CredentialManagerCallback credentialManagerCallback) {
        this.a = executor;
        this.b = signalCredentialStateController;
        this.c = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to SignalCredentialStateResponse, so any other type throws
        // ClassCastException here.
        return SignalCredentialStateController.c(this.a, this.b, this.c, (SignalCredentialStateResponse) obj);
    }
}
