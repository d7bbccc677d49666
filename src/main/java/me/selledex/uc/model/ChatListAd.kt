/*
 * Chat-list ad read from JSON, with derived flags that classify it by its type string.
 */
package me.selledex.uc.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatListAd(
    @SerializedName("id")
    val id: String,

    @SerializedName("url")
    val url: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("callToAction")
    val callToAction: String?,

    @SerializedName("type")
    val type: String
) : Parcelable {

    /**
     * Empty means not an ad_mob ad and missing text or image; this type check is case-sensitive,
     * so type "AD_MOB" without text counts as empty while isAdMob is true.
     */
    val isEmpty: Boolean get() =
        (type != "ad_mob" && (text.isNullOrEmpty() || imageUrl.isNullOrEmpty()))

    val isAdMob: Boolean get() =
        (type.equals("ad_mob", ignoreCase = true))

    val isTypeform: Boolean get() =
        (type.equals("typeform", ignoreCase = true))
}
