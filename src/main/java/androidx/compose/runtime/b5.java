/*
 * A Function2 that dispatches on the kind fixed at construction. Kind 0 treats the target as a
 * Function1, calls it with the first argument only, and returns Unit, dropping whatever that call
 * returned. Any other kind passes the target as a WalletDelegate, with the arguments cast to Scope
 * and ParametersHolder, to SignProtocol.l and returns its result.
 */
package androidx.compose.runtime;

import com.valtatix.sign.client.SignInterface;
import com.valtatix.sign.client.SignProtocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class b5 implements Function2 {
    public final int a;
    public final Object b;

    public b5(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object args, Object args2) {
        switch (this.a) {
            case 0:
                ((Function1) this.b).invoke(args);
                return Unit.INSTANCE;
            default:
                return SignProtocol.l((SignInterface.WalletDelegate) this.b, (Scope) args, (ParametersHolder) args2);
        }
    }
}
