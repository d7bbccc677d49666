/*
 * A two-argument function object whose only state is the tag a, which chooses the static call that
 * receives both arguments. Tag 0 casts them to a CancellationSignal and a Function0 for the
 * create-password controller, and any other tag casts them to a Koin Scope and ParametersHolder.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;

import com.valtatix.android.internal.common.di.CoreCryptoModuleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    public final int a;

    public c(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                return CredentialProviderCreatePasswordController.c((CancellationSignal) obj, (Function0) obj2);
            default:
                return CoreCryptoModuleKt.e((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
        }
    }
}
