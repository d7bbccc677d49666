/*
 * Adapts ClientIdJwtRepository.handleClientIdJwt to Function1; a non-String argument throws
 * ClassCastException before the call.
 */
package com.valtatix.foundation.crypto.data.repository;

import kotlin.jvm.functions.Function1;

public final class ClientIdJwtFunction implements Function1 {
    @Override
    public final Object invoke(Object clientId) {
        return ClientIdJwtRepository.handleClientIdJwt((String) clientId);
    }
}
