/*
 * Sends its single argument to one of two handlers, picked by the classId fixed at construction,
 * and returns that handler's result; classId is the instance's only state.
 */
package com.valtatix.appkit.ui.routes.connect.redirect;

import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;
import com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries;

import kotlin.jvm.functions.Function1;

public final class RedirectPlatformTabFunction implements Function1 {
    public final int classId;

    public RedirectPlatformTabFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            // classId 0 expects a PlatformTab and passes it to selectPlatformTab.
            case 0:
                return RedirectWalletScreenKt.selectPlatformTab((PlatformTab) obj);
            // Any other classId, such as 1 or -3, treats the argument as a Function1 for
            // optionalNamespaceMapper, so a PlatformTab here fails the cast.
            default:
                return OptionalNamespaceDaoQueries.optionalNamespaceMapper((Function1) obj);
        }
    }
}
