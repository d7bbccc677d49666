/*
 * Holds three untyped objects and serves two listener interfaces, each reading the same fields as
 * different types. As a consent-update success listener it treats them as a privacy cmp object, an
 * Activity and a nested a_2 value. As a Task failure listener it treats them as a
 * CancellationSignal, an Executor and a CredentialManagerCallback, and forwards the exception to
 * the digital-credential controller's static g.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.Executor;

public final class j implements OnFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object a;
    public final Object b;
    public final Object c;

    /**
     * Only one interface's field types can hold for a given instance, so each instance must be
     * registered only with the listener whose casts match what it was built with.
     */
    public j(Object obj, Object obj2, Object obj3) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) this.a, (Activity) this.b, (com.applovin.impl.privacy.cmp.a.a_2) this.c);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        CreateDigitalCredentialController.g((CancellationSignal) this.a, (Executor) this.b, (CredentialManagerCallback) this.c, exc);
    }
}
