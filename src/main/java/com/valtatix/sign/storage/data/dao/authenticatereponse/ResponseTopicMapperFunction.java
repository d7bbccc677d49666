/*
 * A two-argument row mapper that casts the pairing topic and the response topic to String and
 * returns the result of AuthenticateResponseTopicDaoQueries.d.
 */
package com.valtatix.sign.storage.data.dao.authenticatereponse;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ResponseTopicMapperFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object pairingTopic, Object responseTopic) {
        return AuthenticateResponseTopicDaoQueries.d((String) pairingTopic, (String) responseTopic);
    }
}
