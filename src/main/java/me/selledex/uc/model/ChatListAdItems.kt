/*
 * Wraps the ad list found under the JSON key items, as a Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatListAdItems(
    @SerializedName("items")
    val ads: List<ChatListAd>
) : Parcelable
