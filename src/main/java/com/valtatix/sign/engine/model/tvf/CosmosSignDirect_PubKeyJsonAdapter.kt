/*
 * Reads and writes a CosmosSignDirect.PubKey as a JSON object with two required string keys, type
 * and value. Reading rejects an explicit null as soon as it is met, and a missing key only after
 * the object closes. Writing emits both keys in that order.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CosmosSignDirect_PubKeyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CosmosSignDirect.PubKey>() {
  /**
   * Index 0 is type and index 1 is value, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(").append("CosmosSignDirect.PubKey").append(')') }

  public override fun fromJson(reader: JsonReader): CosmosSignDirect.PubKey {
    var type: String? = null
    var value__: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, even if the key appears again later.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"k"} ends with value__ still null, so missingProperty reports value.
    return CosmosSignDirect.PubKey(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CosmosSignDirect.PubKey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
