/*
 * Converts ClientJsonRpc to and from a JSON object with the keys id, jsonrpc and method. fromJson
 * reads keys in any order into nullable locals, skips unknown keys, and then builds the object,
 * throwing if any field is null or absent. toJson always writes the three keys in a fixed order.
 */
package com.valtatix.android.internal.common.model.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientJsonRpcJsonAdapter(moshi: Moshi) : JsonAdapter<ClientJsonRpc>() {
    /**
     * The order of these names sets the indexes that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One adapter serves both jsonrpc and method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    override fun toString(): String = "GeneratedJsonAdapter(ClientJsonRpc)"

    override fun fromJson(reader: JsonReader): ClientJsonRpc {
        reader.beginObject()
        var idValue: Long? = null
        var jsonrpcValue: String? = null
        var methodValue: String? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit "id": null throws here, not at construction.
                0 -> idValue = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> jsonrpcValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
                2 -> methodValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("method", "method", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here, so {"id":1,"jsonrpc":"2.0"} throws for method.
        return ClientJsonRpc(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            jsonrpc = jsonrpcValue ?: throw Util.missingProperty("jsonrpc", "jsonrpc", reader),
            method = methodValue ?: throw Util.missingProperty("method", "method", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientJsonRpc?) {
        if (value_ == null) {
            // Null is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value_.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
