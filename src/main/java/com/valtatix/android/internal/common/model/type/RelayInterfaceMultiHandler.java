/*
 * Has no state apart from kind, which picks both the argument type and the static call. Kind 0
 * passes a Throwable to RelayJsonRpcInteractorInterface.q, kind 1 passes an Integer to
 * NavigationKt.c, and any other value passes a Topic to SessionStorageRepository.a.
 */
package com.valtatix.android.internal.common.model.type;

import com.valtatix.appkit.ui.utils.NavigationKt;
import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.storage.sequence.SessionStorageRepository;

import kotlin.jvm.functions.Function1;

public final class RelayInterfaceMultiHandler implements Function1 {
    /**
     * Set at construction; every value other than 0 and 1 takes the default branch, so kind 7 acts
     * like kind 2.
     */
    public final int kind;

    public RelayInterfaceMultiHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RelayJsonRpcInteractorInterface.q((Throwable) obj);
            case 1:
                return NavigationKt.c((Integer) obj);
            default:
                return SessionStorageRepository.a((Topic) obj);
        }
    }
}
