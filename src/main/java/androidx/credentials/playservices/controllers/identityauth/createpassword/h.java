/*
 * A failure listener for a Play services Task. It keeps the create-password controller and a
 * CancellationSignal and forwards them, with the failure exception, to the controller's static
 * method k.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;

import com.google.android.gms.tasks.OnFailureListener;

public final class h implements OnFailureListener {
    public final CredentialProviderCreatePasswordController a;
    public final CancellationSignal b;

    /**
     * The constructor takes the signal first but stores the controller in a, and k receives the
     * controller before the signal, so the two orders differ.
     */
    public h(CancellationSignal cancellationSignal, CredentialProviderCreatePasswordController credentialProviderCreatePasswordController) {
        this.a = credentialProviderCreatePasswordController;
        this.b = cancellationSignal;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        CredentialProviderCreatePasswordController.k(this.a, this.b, exc);
    }
}
