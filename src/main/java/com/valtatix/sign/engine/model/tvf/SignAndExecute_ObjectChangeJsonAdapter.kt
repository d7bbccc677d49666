/*
 * Converts an object-change record, with three nullable strings and a nullable long version, to
 * and from JSON. fromJson walks the object's keys once and maps each key, by its index in the
 * options table, to a local variable. It builds the record after the closing brace, so key order
 * does not matter and absent keys stay null. toJson writes the four keys in a fixed order, reusing
 * the same string and long adapters.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignAndExecute_ObjectChangeJsonAdapter(moshi: Moshi) : JsonAdapter<SignAndExecute.ObjectChange>() {
    /**
     * Indices 0 to 3 map to type, object_id, owner and version in fromJson's when, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "object_id", "owner", "version")

    /**
     * The three string fields share this adapter. A JSON null or an absent key leaves the field
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * version is read as a boxed Long so that it can stay null when missing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(SignAndExecute.ObjectChange)"

    override fun fromJson(reader: JsonReader): SignAndExecute.ObjectChange {
        var type: String? = null
        var object_id: String? = null
        var owner: String? = null
        var version: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> object_id = nullableStringAdapter.fromJson(reader)
                2 -> owner = nullableStringAdapter.fromJson(reader)
                3 -> version = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array, so an unrecognised key
                    // with a structured value does not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignAndExecute.ObjectChange(
                type = type,
                object_id = object_id,
                owner = owner,
                version = version
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignAndExecute.ObjectChange?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value.object_id)
        writer.name("owner")
        nullableStringAdapter.toJson(writer, value.owner)
        writer.name("version")
        nullableLongAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
