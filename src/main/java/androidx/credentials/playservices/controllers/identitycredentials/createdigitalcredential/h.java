/*
 * A function object that captures a CancellationSignal and the digital-credential controller. When
 * invoked with a CreateCredentialHandle, it calls the controller's static method f with the
 * signal, the controller and the handle, and returns the result.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {
    public final CancellationSignal a;
    public final CreateDigitalCredentialController b;

    public h(CancellationSignal cancellationSignal, CreateDigitalCredentialController createDigitalCredentialController) {
        this.a = cancellationSignal;
        this.b = createDigitalCredentialController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a CreateCredentialHandle makes the cast throw
        // ClassCastException.
        return CreateDigitalCredentialController.f(this.a, this.b, (CreateCredentialHandle) obj);
    }
}
