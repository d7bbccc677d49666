/*
 * Gson maps each JSON key to the property it annotates, so a feed entry becomes one immutable
 * object with text, like count, timestamps and links. Only displayName has a default and only
 * gender is mutable; geocode and displayName are the nullable fields.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class LensNewsFeedPayload(

    @SerializedName("id")
    val id: String,

    @SerializedName("authorId")
    val authorId: String,

    @SerializedName("gender")
    var gender: Int,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("text")
    val text: String,

    @SerializedName("likeCount")
    val likeCount: Int,

    @SerializedName("attachment")
    val attachment: Attachment,

    @SerializedName("createdAt")
    val createdAt: Long,

    @SerializedName("updatedAt")
    val updatedAt: Long,

    @SerializedName("geocode")
    val geocode: Geocode?,

    @SerializedName("avatarUrl")
    val avatarUrl: String,

    @SerializedName("shareUrl")
    val shareUrl: String
)
