/*
 * Moshi adapter factory: create hands the requested type, its annotation set and the Moshi
 * instance unchanged to CoreCommonModuleKt.b and returns its adapter.
 */
package com.valtatix.android.internal.common.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

public final class CoreCommonJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        return CoreCommonModuleKt.b(type, annotations, moshi);
    }
}
