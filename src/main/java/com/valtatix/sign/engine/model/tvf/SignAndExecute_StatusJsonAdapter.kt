/*
 * Converts a one-field status wrapper to and from JSON. It reads only the "status" key and skips
 * any other key. A missing or null status gives a Status whose status is null, and writing always
 * emits the one key.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignAndExecute_StatusJsonAdapter(moshi: Moshi) : JsonAdapter<SignAndExecute.Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(SignAndExecute.Status)"

    override fun fromJson(reader: JsonReader): SignAndExecute.Status {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This call consumes the closing brace, which leaves the reader positioned for the
        // caller's next token.
        reader.endObject()
        return SignAndExecute.Status(
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignAndExecute.Status?) {
        // A null value throws here. Wrapping the adapter with nullSafe() is the way to write JSON
        // null instead.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
