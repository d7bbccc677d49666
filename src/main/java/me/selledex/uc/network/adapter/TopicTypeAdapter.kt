/*
 * Serializes a Topic for Gson as a JSON object holding only its id and name.
 */
package me.selledex.uc.network.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import me.selledex.uc.model.Topic

class TopicTypeAdapter : JsonSerializer<Topic> {
    override fun serialize(src: Topic?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        // With a null src, both properties are added as JSON null.
        jsonObject.addProperty("id", src?.id)
        jsonObject.addProperty("name", src?.name)
        return jsonObject
    }
}
