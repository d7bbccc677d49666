/*
 * Wraps one of two zero-argument calls as a Kotlin Function0, storing the target untyped and
 * casting it on invoke.
 */
package androidx.credentials;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

/** Supplies a value chosen by the kind given at construction. */
public final class r0 implements Function0 {

    public final int a;
    public final Object b;


    /**
     * Arguments come target first and kind second.
     */
    public r0(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes a credential callback to CredentialProviderFrameworkImpl.b. Any other kind
        // passes the registry to ServiceProvider.T.
        switch (this.a) {
            case 0:
                return CredentialProviderFrameworkImpl.b((CredentialManagerCallback) this.b);
            default:
                return ServiceProvider.T((ServicesRegistry) this.b);
        }
    }
}
