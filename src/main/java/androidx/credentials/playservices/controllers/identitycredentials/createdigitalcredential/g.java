/*
 * A Runnable that uses the tag a to choose its action. Tag 0 gives the digital-credential
 * controller a CreateCredentialResponse through its static method c, and any other tag passes a
 * PriorityThreadFactory and a Runnable to that factory's static a.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import androidx.credentials.CreateCredentialResponse;

import com.facebook.imagepipeline.core.PriorityThreadFactory;

public final class g implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Both objects are stored untyped so one class serves both branches, and their real types are
     * enforced only by the casts in run.
     */
    public g(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                CreateDigitalCredentialController.c((CreateDigitalCredentialController) this.b, (CreateCredentialResponse) this.c);
                return;
            default:
                PriorityThreadFactory.a((PriorityThreadFactory) this.b, (Runnable) this.c);
                return;
        }
    }
}
