/*
 * Holds a chat-room leaving reason code plus a description localized to the device, and supplies a
 * Gson deserializer to build it. The deserializer reads "reason", looks up the device language
 * from SystemUtils, and picks the matching "desc" entry.
 */
package me.selledex.uc.model

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.orhanobut.logger.Logger
import java.lang.reflect.Type
import me.selledex.uc.libs.utils.SystemUtils

data class ChatRoomLeavingReason(
    val reason: String,
    val desc: String
) {
    class Deserializer(
        private val context: Context
    ) : JsonDeserializer<ChatRoomLeavingReason> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, jsonContext: JsonDeserializationContext?): ChatRoomLeavingReason {
            val jsonObject = json?.asJsonObject
            // A null element or an absent "reason" member gives "Unknown" instead of failing.
            val reason = jsonObject?.get("reason")?.asString ?: "Unknown"
            val language = SystemUtils.getCurrentLanguage(context)
            Logger.i("WTF: $language")
            // "desc" holds one text per language, with "default" as fallback
            val jsonDesc = jsonObject?.get("desc")?.asJsonObject
            // For example, with language "fr" and desc {"default":"Left"}, the "fr" lookup misses
            // and "Left" is used. If both lookups miss, "Unknown" is used.
            var desc = jsonDesc?.get(language) ?: jsonDesc?.get("default")
            var descStr = desc?.asString ?: "Unknown"
            return ChatRoomLeavingReason(
                reason,
                descStr
            )
        }
    }
}
