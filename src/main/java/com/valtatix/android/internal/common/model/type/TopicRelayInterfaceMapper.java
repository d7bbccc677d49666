/*
 * Has no state: invoke casts its argument to Topic and returns RelayJsonRpcInteractorInterface.o's
 * result for it; a non-Topic argument throws ClassCastException.
 */
package com.valtatix.android.internal.common.model.type;

import com.valtatix.foundation.common.model.Topic;

import kotlin.jvm.functions.Function1;

public final class TopicRelayInterfaceMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object topic) {
        return RelayJsonRpcInteractorInterface.o((Topic) topic);
    }
}
