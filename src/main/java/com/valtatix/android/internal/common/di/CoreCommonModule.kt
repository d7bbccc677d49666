/*
 * Binds four shared services. The first is a Moshi built from the foundation's Moshi.Builder with
 * this module's adapter factory added. The others are the PackageManager, the app's package name
 * and a SecureRandom. The metadata adapter below decodes Core.Model.AppMetaData without failing on
 * missing or wrongly typed fields, and it writes the same shape back. Context comes from the
 * container's androidContext, so these singles can only be created after CoreProtocol.initialize
 * has bound it.
 */
package com.valtatix.android.internal.common.di

import android.content.Context
import android.content.pm.PackageManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.valtatix.android.Core
import com.valtatix.foundation.di.FoundationDITags
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.lang.reflect.Type
import java.security.SecureRandom

fun coreCommonModule(): Module = module {
    // Named MOSHI so it does not clash with the foundation's Moshi.Builder binding of the same tag
    // family.
    single(named(DITags.MOSHI), definition = def<Moshi>(CoreCommonRegistrationFunction()))
    single(definition = def<PackageManager>(CoreCommonWalletFunction(0)))
    single(named(DITags.BUNDLE_ID), definition = def<String>(CoreCommonWeakMapFunction(0)))
    single(definition = def<SecureRandom>(CoreCommonSingletonFunction()))
}

/**
 * Moshi.Builder.add changes the builder it is given and returns it. So the factory stays added for
 * any later build from that same builder instance.
 */
@JvmName("a")
fun commonMoshi(scope: Scope, params: ParametersHolder): Moshi =
    scope.get<Moshi.Builder>(named(FoundationDITags.MOSHI)).add(CoreCommonJsonAdapterFactory()).build()

/** Peers' metadata often lacks fields; missing ones are read as empty rather than failing the message. */
@JvmName("b")
fun commonMetaDataAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Only an exact match on the AppMetaData class is handled. Returning null lets Moshi try its
    // other factories for every other type.
    if (type != Core.Model.AppMetaData::class.java) return null
    return object : JsonAdapter<Core.Model.AppMetaData>() {
        override fun fromJson(reader: JsonReader): Core.Model.AppMetaData {
            // readJsonValue gives maps, lists, strings, doubles, booleans or null, so wrong types
            // fall to the defaults. For {"name":"X","icons":["a",1]}, the result is name "X",
            // description "", icons ["a"], redirect and appLink null and linkMode false. JSON that
            // is not an object yields all defaults.
            val values = reader.readJsonValue() as? Map<*, *> ?: emptyMap<String, Any>()
            val redirect = values["redirect"] as? Map<*, *>
            return Core.Model.AppMetaData(
                name = values["name"] as? String ?: "",
                description = values["description"] as? String ?: "",
                url = values["url"] as? String ?: "",
                icons = (values["icons"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                redirect = redirect?.get("native") as? String,
                appLink = redirect?.get("universal") as? String,
                linkMode = redirect?.get("linkMode") as? Boolean ?: false,
            )
        }

        override fun toJson(writer: JsonWriter, value: Core.Model.AppMetaData?) {
            // A null value writes JSON null in place of an object.
            if (value == null) { writer.nullValue(); return }
            writer.beginObject()
            writer.name("name").value(value.name)
            writer.name("description").value(value.description)
            writer.name("url").value(value.url)
            writer.name("icons").beginArray().also { value.icons.forEach { icon -> writer.value(icon) } }.endArray()
            // A redirect object is always written. Null redirect or appLink go through
            // value(null), which the writer emits as null or leaves out according to its
            // serializeNulls setting.
            writer.name("redirect").beginObject().name("native").value(value.redirect).name("universal").value(value.appLink).name("linkMode").value(value.linkMode).endObject()
            writer.endObject()
        }
    }
}

@JvmName("c")
fun commonPackageManager(scope: Scope, params: ParametersHolder): PackageManager = scope.get<Context>().packageManager

@JvmName("d")
fun commonBundleId(scope: Scope, params: ParametersHolder): String = scope.get<Context>().packageName

@JvmName("e")
fun commonRandom(scope: Scope, params: ParametersHolder): SecureRandom = SecureRandom()
