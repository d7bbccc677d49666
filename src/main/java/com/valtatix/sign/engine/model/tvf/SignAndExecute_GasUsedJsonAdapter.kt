/*
 * Converts a gas-usage record with three optional long fields to and from JSON. fromJson reads the
 * object's keys once and stores each value in a local variable, then builds the record at the end.
 * Because of this, keys may come in any order, an absent key leaves its field null, and unknown
 * keys are dropped. toJson writes the same three keys in a fixed order through one shared adapter.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignAndExecute_GasUsedJsonAdapter(moshi: Moshi) : JsonAdapter<SignAndExecute.GasUsed>() {
    /**
     * Each name's index here is the branch number in fromJson: 0 is computation_cost, 1 is
     * storage_cost and 2 is storage_rebate. Reordering these names without changing the branches
     * would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("computation_cost",
            "storage_cost", "storage_rebate")

    /**
     * One nullable Long adapter serves all three fields, so a JSON null gives null rather than
     * throwing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "computation_cost")

    override fun toString(): String = "GeneratedJsonAdapter(SignAndExecute.GasUsed)"

    override fun fromJson(reader: JsonReader): SignAndExecute.GasUsed {
        var computation_cost: Long? = null
        var storage_cost: Long? = null
        var storage_rebate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> computation_cost = nullableLongAdapter.fromJson(reader)
                1 -> storage_cost = nullableLongAdapter.fromJson(reader)
                2 -> storage_rebate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignAndExecute.GasUsed(
                computation_cost = computation_cost,
                storage_cost = storage_cost,
                storage_rebate = storage_rebate
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignAndExecute.GasUsed?) {
        // A null record is rejected instead of being written as JSON null. Callers that need null
        // support wrap the adapter with nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("computation_cost")
        nullableLongAdapter.toJson(writer, value.computation_cost)
        writer.name("storage_cost")
        nullableLongAdapter.toJson(writer, value.storage_cost)
        writer.name("storage_rebate")
        nullableLongAdapter.toJson(writer, value.storage_rebate)
        writer.endObject()
    }
}
