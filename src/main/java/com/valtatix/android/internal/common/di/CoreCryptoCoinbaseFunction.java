/*
 * Holds two captured values and passes them, with the call's two arguments, to one of two targets
 * chosen by kind. One is a Koin definition in CoreCryptoModuleKt, which takes a Scope and
 * ParametersHolder. The other is a CoinbaseClient callback, which takes a kotlin.Result and an
 * Account.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.engine.coinbase.CoinbaseClient;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoreCryptoCoinbaseFunction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CoreCryptoCoinbaseFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs two Strings stored. Any other value needs two l functions and casts the
        // arguments to q and a.
        switch (this.kind) {
            case 0:
                return CoreCryptoModuleKt.c((String) this.first, (String) this.second, (Scope) obj, (ParametersHolder) obj2);
            default:
                // Any kind other than 0 lands here. first and second must be Function1 instances,
                // obj a kotlin.Result and obj2 an Account, or a cast throws.
                return CoinbaseClient.c((kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second,
                        (kotlin.Result) obj, (com.coinbase.android.nativesdk.message.request.Account) obj2);
        }
    }
}
