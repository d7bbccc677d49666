package com.valtatix.sign.storage.data.dao.linkmode;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.functions.Function1;


public final /* synthetic */ class LinkModeInsertBinderFunction implements Function1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object b;

    /**
     * The captured object comes before the id here; it must be a String.
     */
    public LinkModeInsertBinderFunction(Object obj, int classId) {
        this.classId = classId;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object statement) {
        switch (this.classId) {
            default:
                // Reads its argument as an SqlPreparedStatement.
                return LinkModeDaoQueries.c((String) this.b, (SqlPreparedStatement) statement);
        }
    }
}
