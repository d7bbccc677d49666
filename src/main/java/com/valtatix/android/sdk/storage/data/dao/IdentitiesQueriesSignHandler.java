/*
 * Has no state apart from kind. Kind 0 casts the argument to Function1 for IdentitiesQueries.c.
 * Any other kind casts it to Sign.Params.Approve for SignInterface.b. Either callee's result is
 * returned.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.sign.client.Sign;
import com.valtatix.sign.client.SignInterface;

import kotlin.jvm.functions.Function1;

public final class IdentitiesQueriesSignHandler implements Function1 {
    public final int kind;

    public IdentitiesQueriesSignHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return IdentitiesQueries.c((Function1) obj);
            default:
                return SignInterface.b((Sign.Params.Approve) obj);
        }
    }
}
