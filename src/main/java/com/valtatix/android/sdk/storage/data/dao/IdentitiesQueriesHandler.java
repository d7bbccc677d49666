/*
 * Has no state apart from kind. Kind 0 casts the argument to String for IdentitiesQueries.g. Any
 * other kind casts it to Sign.Params.Emit for SignInterface.a. The result is returned unchanged.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.sign.client.Sign;
import com.valtatix.sign.client.SignInterface;

import kotlin.jvm.functions.Function1;

public final class IdentitiesQueriesHandler implements Function1 {
    public final int kind;

    public IdentitiesQueriesHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return IdentitiesQueries.g((String) obj);
            default:
                return SignInterface.a((Sign.Params.Emit) obj);
        }
    }
}
