package com.valtatix.appkit.ui;

import app.cash.sqldelight.db.SqlCursor;

import com.valtatix.sign.storage.data.dao.linkmode.LinkModeDaoQueries;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose expected argument type depends on kind.
 */
public final class EventErrorOrLinkModeCursorFunction implements Function1 {
    public final int kind;

    public EventErrorOrLinkModeCursorFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Kind 0 expects a Throwable; any other kind expects a SqlCursor, and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AppKitViewModel.P0((Throwable) arg);
            default:
                return LinkModeDaoQueries.b((SqlCursor) arg);
        }
    }
}
