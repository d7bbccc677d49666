/*
 * A Runnable whose tag a picks which static method receives the stored object b: tag 0 passes it
 * as a CreateDigitalCredentialController to p, and any other tag passes it as a Ya to l.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import com.ironsource.Ya;

public final class a implements Runnable {
    public final int a;
    public final Object b;

    public a(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                CreateDigitalCredentialController.p((CreateDigitalCredentialController) this.b);
                return;
            default:
                Ya.l((Ya) this.b);
                return;
        }
    }
}
