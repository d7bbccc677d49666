/*
 * Holds the values of one metadata write until a prepared statement is supplied. invoke casts its
 * argument to SqlPreparedStatement and passes every stored field plus the statement to
 * MetaDataQueries.e, returning its result. All fields are final, so each call binds the same
 * values.
 */
package com.valtatix.android.sdk.storage.data.dao;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MetaDataQueriesReplacer implements Function1 {
    public final String description;
    public final String icons;
    public final Boolean isPublic;
    public final String name;
    public final String nativeLink;
    /**
     * A raw List; the type of its elements is not checked here.
     */
    public final List redirects;
    public final AppMetaDataType type;
    public final String updatedUrl;
    public final String url;
    public final MetaDataQueries queries;

    /**
     * The constructor order (type, queries, isPublic, name, url, ...) differs from the order
     * invoke uses for e (name, url, icons, queries, ...). Most of these values are Strings, so
     * swapping two of them still compiles.
     */
    public MetaDataQueriesReplacer(AppMetaDataType type, MetaDataQueries queries, Boolean isPublic, String name, String url, String icons, String description, String nativeLink, String updatedUrl, List redirects) {
        this.name = name;
        this.url = url;
        this.icons = icons;
        this.queries = queries;
        this.redirects = redirects;
        this.description = description;
        this.type = type;
        this.nativeLink = nativeLink;
        this.isPublic = isPublic;
        this.updatedUrl = updatedUrl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String updatedUrl = this.updatedUrl;
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        return MetaDataQueries.e(this.name, this.url, this.icons, this.queries, this.redirects, this.description, this.type, this.nativeLink, this.isPublic, updatedUrl, statement);
    }
}
