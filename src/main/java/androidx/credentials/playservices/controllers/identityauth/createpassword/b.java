/*
 * A zero-argument function object that uses the tag a to pick one of three static calls, passes
 * the stored object b cast to the matching type, and returns that call's result.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import com.solsato.lib.liveness.ui.LivenessActivity;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final int a;
    public final Object b;

    /**
     * The argument order is object first and tag second, the reverse of the field order.
     */
    public b(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CredentialProviderCreatePasswordController.e((CredentialProviderCreatePasswordController) this.b);
            case 1:
                return LivenessActivity.f0((LivenessActivity) this.b);
            // Every tag other than 0 and 1 lands here and treats b as a ServicesRegistry.
            default:
                return ServiceProvider.q0((ServicesRegistry) this.b);
        }
    }
}
