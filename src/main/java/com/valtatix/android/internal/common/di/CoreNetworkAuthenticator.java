/*
 * OkHttp authenticator that keeps a string and a Koin scope from construction and, on each
 * challenge, hands both with the route and response to CoreNetworkModuleKt.f.
 */
package com.valtatix.android.internal.common.di;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.core.scope.Scope;

public final class CoreNetworkAuthenticator implements Authenticator {
    public final String value;
    public final Scope scope;

    public CoreNetworkAuthenticator(Scope scope, String value) {
        this.value = value;
        this.scope = scope;
    }

    /**
     * OkHttp sends the returned request as the retry; a null return means no retry.
     */
    @Override
    public final Request authenticate(Route route, Response response) {
        return CoreNetworkModuleKt.f(this.value, this.scope, route, response);
    }
}
