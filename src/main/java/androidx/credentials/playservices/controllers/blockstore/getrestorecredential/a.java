/*
 * A one-argument Kotlin function object. It captures a restore-credential controller, a
 * cancellation signal, an executor and a callback when it is built. When invoked with a
 * GetRestoreCredentialResponse, it passes all four and that response to the controller's static
 * method g and returns whatever g returns.
 */
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class a implements Function1 {
    public final CredentialProviderGetRestoreCredentialController a;
    public final CancellationSignal b;
    public final Executor c;
    public final CredentialManagerCallback d;

    public a(CredentialProviderGetRestoreCredentialController credentialProviderGetRestoreCredentialController, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.a = credentialProviderGetRestoreCredentialController;
        this.b = cancellationSignal;
        this.c = executor;
        this.d = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for any argument other than a
        // GetRestoreCredentialResponse. The fields are final, so every invocation reuses the same
        // four captured values.
        return CredentialProviderGetRestoreCredentialController.g(this.a, this.b, this.c, this.d, (GetRestoreCredentialResponse) obj);
    }
}
