/*
 * Registers the SDK's shared Moshi builder in Koin under the MOSHI tag and defines how a Topic is
 * read and written as a bare JSON string.
 */
package com.valtatix.foundation.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valtatix.foundation.common.model.Topic
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
fun foundationCommonModule(): Module = module {
    single(named(FoundationDITags.MOSHI), definition = FoundationCommonModuleFunction() as Scope.(ParametersHolder) -> Moshi.Builder)
}

/** The Moshi builder every serializer of the SDK starts from: topics travel as plain strings. */
fun commonModuleDefinition(scope: Scope, params: ParametersHolder): Moshi.Builder =
    Moshi.Builder().add(FoundationJsonAdapterFactory()).addLast(KotlinJsonAdapterFactory())

/**
 * Returns null for any type but Topic, which under Moshi's factory contract leaves that type to
 * another adapter. For Topic, the JSON "abc" becomes Topic("abc") and back, and nullSafe turns
 * JSON null into a null Topic without calling fromJson.
 */
fun createJsonAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    if (type != Topic::class.java) return null
    return object : JsonAdapter<Topic>() {
        override fun fromJson(reader: JsonReader): Topic = Topic(reader.nextString())
        override fun toJson(writer: JsonWriter, value: Topic?) { writer.value(value?.value) }
    }.nullSafe()
}

/**
 * Koin qualifier names: each binding must be looked up with the same name it was defined under.
 */
object FoundationDITags {
    const val MOSHI = "foundation_moshi"
    const val RELAY_URL = "relay_url"
    const val RELAY_OKHTTP = "relay_okhttp"
    const val RELAY_PING = "relay_ping"
}
