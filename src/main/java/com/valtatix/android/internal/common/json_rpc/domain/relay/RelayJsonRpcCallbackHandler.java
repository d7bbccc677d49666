/*
 * Routes one Kotlin one-argument call to one of two static handlers, chosen by kind. Kind 0 passes
 * the callback, the owner and the argument as a Throwable to RelayJsonRpcInteractor.u. Any other
 * kind passes them, with the argument as an SqlCursor, to TempNamespaceDaoQueries.a.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay;

import com.valtatix.sign.storage.data.dao.temp.TempNamespaceDaoQueries;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class RelayJsonRpcCallbackHandler implements Function1 {
    /**
     * Typed as the base Function so one field can hold a Function1 (kind 0) or a Function6 (other
     * kinds); it is cast to the right one only in invoke.
     */
    public final Function callback;
    public final int kind;
    public final Object owner;

    public RelayJsonRpcCallbackHandler(int kind, Object owner, Function callback) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All casts happen here, so a kind that does not match the stored callback and owner
        // throws ClassCastException on the first call, not in the constructor.
        switch (this.kind) {
            case 0:
                return RelayJsonRpcInteractor.u((Function1) this.callback, (RelayJsonRpcInteractor) this.owner, (Throwable) obj);
            default:
                return TempNamespaceDaoQueries.a((Function6) this.callback, (TempNamespaceDaoQueries) this.owner, (SqlCursor) obj);
        }
    }
}
