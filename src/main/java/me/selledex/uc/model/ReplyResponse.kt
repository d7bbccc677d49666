/*
 * Bundles an optional chatRoom with paid and cost integers from JSON and a newsFeedImageUrl, which
 * has no SerializedName, so Gson matches it by field name.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplyResponse(
	@SerializedName("chatRoom")
	var chatRoom: ChatRoom? = null,
	@SerializedName("paid")
	var paid: Int = 0,
	@SerializedName("cost")
	var cost: Int = 0,
	var newsFeedImageUrl: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReplyResponse> = Creator()
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(chatRoom, flags)
		dest.writeInt(paid)
		dest.writeInt(cost)
		dest.writeString(newsFeedImageUrl)
	}

	class Creator : Parcelable.Creator<ReplyResponse> {
		/**
		 * Uses this class's loader to find the chat room's creator; a null chatRoom written by
		 * writeParcelable comes back null.
		 */
		override fun createFromParcel(parcel: Parcel) =
			ReplyResponse(
				parcel.readParcelable(ReplyResponse::class.java.classLoader),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()
			)

		override fun newArray(size: Int): Array<ReplyResponse?> = arrayOfNulls(size)
	}
}
