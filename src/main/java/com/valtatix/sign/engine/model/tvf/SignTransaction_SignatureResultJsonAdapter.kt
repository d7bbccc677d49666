/*
 * Converts a signature result to and from JSON, where signature may be null but transactionBytes
 * is required. Reading uses two string adapters that differ only in how null is handled. A JSON
 * null for transactionBytes fails as soon as it is read, while a missing key fails only after the
 * whole object has been consumed. Writing emits both keys in a fixed order.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignTransaction_SignatureResultJsonAdapter(moshi: Moshi) : JsonAdapter<SignTransaction.SignatureResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signature",
            "transactionBytes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "signature")

    /**
     * Typed as non-null, but its fromJson can still return null for a JSON null, so each read is
     * checked.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionBytes")

    override fun toString(): String = "GeneratedJsonAdapter(SignTransaction.SignatureResult)"

    override fun fromJson(reader: JsonReader): SignTransaction.SignatureResult {
        var signature: String? = null
        var transactionBytes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> signature = nullableStringAdapter.fromJson(reader)
                // A key that is present but null, as in {"transactionBytes":null}, throws
                // unexpectedNull with the field name and the reader's path.
                1 -> transactionBytes = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionBytes", "transactionBytes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, for example in {"signature":"abc"}, transactionBytes is still
        // null here and missingProperty throws.
        return SignTransaction.SignatureResult(
                signature = signature,
                transactionBytes = transactionBytes
                        ?: throw Util.missingProperty("transactionBytes", "transactionBytes",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignTransaction.SignatureResult?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value.signature)
        writer.name("transactionBytes")
        stringAdapter.toJson(writer, value.transactionBytes)
        writer.endObject()
    }
}
