/*
 * Adapts a create-restore-credential response into a call on the controller's static c. The call
 * also carries the cancellation signal, executor and callback captured at construction, and invoke
 * returns whatever c returns. Because invoke casts its argument, anything other than a
 * CreateRestoreCredentialResponse fails with ClassCastException.
 */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final CredentialManagerCallback d;
    public final CredentialProviderCreateRestoreCredentialController a;
    public final CancellationSignal b;
    public final Executor c;

    /**
     * The callback is the last parameter but is stored in field d.
     */
    public e(CredentialProviderCreateRestoreCredentialController credentialProviderCreateRestoreCredentialController, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.a = credentialProviderCreateRestoreCredentialController;
        this.b = cancellationSignal;
        this.c = executor;
        this.d = credentialManagerCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        CredentialProviderCreateRestoreCredentialController credentialProviderCreateRestoreCredentialController = this.a;
        return CredentialProviderCreateRestoreCredentialController.c(credentialProviderCreateRestoreCredentialController, this.b, this.c, this.d, (CreateRestoreCredentialResponse) obj);
    }
}
