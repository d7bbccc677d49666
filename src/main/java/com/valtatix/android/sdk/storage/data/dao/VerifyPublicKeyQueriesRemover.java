/*
 * Holds an id and a topic until a statement is supplied. invoke then casts its argument to
 * SqlPreparedStatement and passes id, topic and statement to VerifyPublicKeyQueries.c, returning
 * its result.
 */
package com.valtatix.android.sdk.storage.data.dao;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.functions.Function1;

public final class VerifyPublicKeyQueriesRemover implements Function1 {
    public final long id;
    public final String topic;

    /**
     * Takes topic first, while invoke passes id first to c.
     */
    public VerifyPublicKeyQueriesRemover(String topic, long id) {
        this.topic = topic;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long id = this.id;
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        return VerifyPublicKeyQueries.c(id, this.topic, statement);
    }
}
