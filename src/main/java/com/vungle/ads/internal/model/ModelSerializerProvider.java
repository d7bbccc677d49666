/*
 * Gives kotlinx.serialization the shared SerializedModel serializer singleton.
 */
package com.vungle.ads.internal.model;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
    public final KSerializer<SerializedModel> serializer() {
        return SerializedModelSerializer.INSTANCE;
    }
}
