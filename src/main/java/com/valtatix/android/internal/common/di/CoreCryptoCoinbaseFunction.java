package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.engine.coinbase.CoinbaseClient;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoreCryptoCoinbaseFunction implements Function2 {
    public final int kind;
    /**
     * Holds the constructor's obj, and obj3 holds its obj2; neither is invoke's obj2.
     */
    public final Object obj2;
    public final Object obj3;

    public CoreCryptoCoinbaseFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.obj2 = obj;
        this.obj3 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs two Strings stored. Any other value needs two l functions and casts the
        // arguments to q and a.
        switch (this.kind) {
            case 0:
                return CoreCryptoModuleKt.c((String) this.obj2, (String) this.obj3, (Scope) obj, (ParametersHolder) obj2);
            default:
                return CoinbaseClient.c((kotlin.jvm.functions.Function1) this.obj2, (kotlin.jvm.functions.Function1) this.obj3,
                        (kotlin.Result) obj, (com.dorvotro.android.nativesdk.message.request.a) obj2);
        }
    }
}
