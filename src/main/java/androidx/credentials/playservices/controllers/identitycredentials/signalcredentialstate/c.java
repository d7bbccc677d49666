/*
 * A single stored object sits behind two interfaces. apply casts its input to j5 and passes it,
 * with the stored object as an sdk.ad.b, to that type's static w. onSuccess treats the stored
 * object as the function object b from this package and hands it the task result through the
 * controller's static d.
 */
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import com.applovin.impl.j5;
import com.google.android.gms.tasks.OnSuccessListener;

public final class c implements OnSuccessListener, androidx.arch.core.util.Function {
    public final Object a;

    public c(Object obj) {
        this.a = obj;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        j5 j5Var = (j5) obj;
        return com.applovin.impl.sdk.ad.b.w((com.applovin.impl.sdk.ad.b) this.a, j5Var);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        SignalCredentialStateController.d((b) this.a, obj);
    }
}
