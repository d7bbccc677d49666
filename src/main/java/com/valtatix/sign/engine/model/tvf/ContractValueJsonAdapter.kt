/*
 * Reads and writes a ContractValue as a JSON object with the string keys data, contract_address
 * and owner_address, each of which may be absent or null. Reading matches keys by their position
 * in a fixed option list, and writing emits all three keys in that same order.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContractValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContractValue>() {
  /**
   * The order fixes the indices that selectName returns below: 0 is data, 1 is contract_address
   * and 2 is owner_address.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "contract_address",
      "owner_address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  public override fun toString(): String =
      buildString(35) { append("GeneratedJsonAdapter(").append("ContractValue").append(')') }

  public override fun fromJson(reader: JsonReader): ContractValue {
    var data: String? = null
    var contract_address: String? = null
    var owner_address: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value.
        0 -> data = nullableStringAdapter.fromJson(reader)
        1 -> contract_address = nullableStringAdapter.fromJson(reader)
        2 -> owner_address = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader at the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null, since no field is required.
    return ContractValue(
        data = data,
        contract_address = contract_address,
        owner_address = owner_address
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContractValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("contract_address")
    nullableStringAdapter.toJson(writer, value_.contract_address)
    writer.name("owner_address")
    nullableStringAdapter.toJson(writer, value_.owner_address)
    writer.endObject()
  }
}
