/*
 * A function object that captures a CancellationSignal and the create-password controller. On
 * invocation it passes both, with the SavePasswordResult argument, to the controller's static
 * method j and returns its result.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;

import com.google.android.gms.auth.api.identity.SavePasswordResult;

import kotlin.jvm.functions.Function1;

public final class f implements Function1 {
    public final CancellationSignal a;
    public final CredentialProviderCreatePasswordController b;

    public f(CancellationSignal cancellationSignal, CredentialProviderCreatePasswordController credentialProviderCreatePasswordController) {
        this.a = cancellationSignal;
        this.b = credentialProviderCreatePasswordController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SavePasswordResult, or the cast throws ClassCastException before
        // j is reached.
        return CredentialProviderCreatePasswordController.j(this.a, this.b, (SavePasswordResult) obj);
    }
}
