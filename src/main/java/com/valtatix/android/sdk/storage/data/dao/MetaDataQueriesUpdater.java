package com.valtatix.android.sdk.storage.data.dao;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stores ten metadata values and, once given an SqlPreparedStatement, passes them with the
 * statement to MetaDataQueries.d and returns its result. The final fields keep the values the same
 * on every invoke.
 */
public final class MetaDataQueriesUpdater implements Function1 {
    public final String description;
    public final String icons;
    public final Boolean isPublic;
    public final String name;
    public final String nativeLink;
    public final List redirects;
    public final AppMetaDataType type;
    public final String updatedUrl;
    public final String url;
    public final MetaDataQueries queries;

    /**
     * Constructor parameters come in a different order from the arguments passed to d. Several of
     * them are adjacent Strings, such as url, icons and description, so a swap still compiles but
     * binds the wrong value.
     */
    public MetaDataQueriesUpdater(AppMetaDataType type, MetaDataQueries queries, Boolean isPublic, String name, String url, String icons, String description, String nativeLink, String updatedUrl, List redirects) {
        this.name = name;
        this.url = url;
        this.icons = icons;
        this.description = description;
        this.queries = queries;
        this.redirects = redirects;
        this.nativeLink = nativeLink;
        this.type = type;
        this.updatedUrl = updatedUrl;
        this.isPublic = isPublic;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean isPublic = this.isPublic;
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        return MetaDataQueries.d(this.name, this.url, this.icons, this.queries, this.redirects, this.description, this.type, this.nativeLink, isPublic, this.updatedUrl, statement);
    }
}
