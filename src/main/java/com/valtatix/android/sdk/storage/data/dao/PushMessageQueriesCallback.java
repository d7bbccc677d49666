/*
 * Has no state: casts its argument to SQLDelight's SqlCursor and returns PushMessageQueries.g's
 * result, leaving the cursor in place.
 */
package com.valtatix.android.sdk.storage.data.dao;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;

public final class PushMessageQueriesCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cursor) {
        return PushMessageQueries.g((SqlCursor) cursor);
    }
}
