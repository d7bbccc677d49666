/*
 * Builds an OkHttp JSON RequestBody for identity updates from a hand-assembled JsonObject,
 * serialized by a shared Gson that keeps nulls.
 */
package me.selledex.uc.network.http.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import me.selledex.uc.model.Identity
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object IdentityRequestBodies {

    val JSON_MEDIA_TYPE: MediaType = "application/json".toMediaType()

    /**
     * serializeNulls keeps JsonNull members in the output; without it those keys would be dropped.
     */
    val gson: Gson = GsonBuilder()
        .serializeNulls()
        .create()

    /**
     * / Build request body for identity updates. Allows optionally including `isLgbtqIdentityVisible` value.
     */
    fun buildIdentityRequestBody(
        identity: Identity?,
        isLgbtqIdentityVisible: Boolean?
    ): RequestBody {
        val json = JsonObject()
        // A null identity sends explicit nulls instead of omitting the keys, giving
        // {"category":null,"role":null}.
        if (identity == null) {
            json.add("category", JsonNull.INSTANCE)
            json.add("role", JsonNull.INSTANCE)
        } else {
            json.addProperty("category", identity.category)
            json.addProperty("role", identity.role)
        }
        // The visibility key is written only when the flag is non-null.
        isLgbtqIdentityVisible?.let { visible ->
            json.add("isLgbtqIdentityVisible", JsonPrimitive(visible))
        }

        val payload = gson.toJson(json)
        return payload.toRequestBody(JSON_MEDIA_TYPE)
    }
}
