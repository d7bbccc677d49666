/*
 * Has no state: invoke casts its argument to SQLDelight's SqlCursor and returns
 * IdentitiesQueries.d's result; the cursor is not moved here.
 */
package com.valtatix.android.sdk.storage.data.dao;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;

public final class IdentitiesQueriesMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cursor) {
        return IdentitiesQueries.d((SqlCursor) cursor);
    }
}
