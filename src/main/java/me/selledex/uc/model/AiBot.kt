/*
 * Describes a bot as a Parcelable value that can be passed in Android bundles, and maps its id to
 * a border color and a background drawable resource. Ids other than the two named ones fall back
 * to the coming-soon resources.
 */
package me.selledex.uc.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import me.selledex.uc.R

@Parcelize
data class AiBot(
    val id: String,

    val image: String,
    val title: String,
    var desc: String

) : Parcelable {

    /**
     * Only the ids "roo" and "aida" get their own color, and any other id uses the coming-soon
     * border.
     */
    @ColorRes
    fun getBorderColor(): Int =
        when (id) {
            "roo" -> R.color.chat_room_ai_bot_card_image_border_roo
            "aida" -> R.color.chat_room_ai_bot_card_image_border_aida
            else -> R.color.chat_room_ai_bot_card_image_border_coming_soon
        }

    /**
     * Returns a drawable resource, not a color, chosen by the same id rules as getBorderColor.
     */
    @DrawableRes
    fun getShadowColor(): Int =
        when (id) {
            "roo" -> R.drawable.bg_chat_room_ai_bot_image_roo
            "aida" -> R.drawable.bg_chat_room_ai_bot_image_aida
            else -> R.drawable.bg_chat_room_ai_bot_image_coming_soon
        }

    companion object {

        /**
         * Its id matches neither named case, so both lookups return the coming-soon resources.
         */
        val comingSoon = AiBot(
            id = "chat_room_ai_bot_coming_soon",
            image = "ic_chat_room_ai_bot_coming_soon",
            title = "???",
            desc = "quick_reply_button_coming_soon"
        )
    }
}
