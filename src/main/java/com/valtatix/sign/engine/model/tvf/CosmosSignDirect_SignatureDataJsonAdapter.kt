/*
 * Reads and writes a CosmosSignDirect.SignatureData as a JSON object holding two nested values,
 * signature and signed. These are parsed and written by the adapters Moshi supplies for
 * CosmosSignDirect.Signature and CosmosSignDirect.Signed, so their shape and errors come from
 * those adapters. Both keys are required: a null fails on the spot, and an absent key fails after
 * endObject.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CosmosSignDirect_SignatureDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CosmosSignDirect.SignatureData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("signature", "signed")

  /**
   * Looked up once at construction and reused for every call.
   */
  private val signatureAdapter: JsonAdapter<CosmosSignDirect.Signature> =
      moshi.adapter(CosmosSignDirect.Signature::class.java, emptySet(), "signature")

  private val signedAdapter: JsonAdapter<CosmosSignDirect.Signed> =
      moshi.adapter(CosmosSignDirect.Signed::class.java, emptySet(), "signed")

  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("CosmosSignDirect.SignatureData").append(')') }

  public override fun fromJson(reader: JsonReader): CosmosSignDirect.SignatureData {
    var signature: CosmosSignDirect.Signature? = null
    var signed: CosmosSignDirect.Signed? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> signature = signatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader)
        // The first null field stops the parse, so a null signed is reported even when signature
        // was valid.
        1 -> signed = signedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signed", "signed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // signature is checked before signed, so when both are missing only signature is reported.
    return CosmosSignDirect.SignatureData(
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
        signed = signed ?: throw Util.missingProperty("signed", "signed", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CosmosSignDirect.SignatureData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signature")
    signatureAdapter.toJson(writer, value_.signature)
    writer.name("signed")
    signedAdapter.toJson(writer, value_.signed)
    writer.endObject()
  }
}
