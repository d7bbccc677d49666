/*
 * Implements Moshi's JsonAdapter.Factory by passing each type, annotation set and Moshi instance
 * to createJsonAdapter. Moshi reads a null result as this factory declining the type.
 */
package com.valtatix.foundation.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

public final class FoundationJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        return FoundationCommonModuleKt.createJsonAdapter(type, annotations, moshi);
    }
}
