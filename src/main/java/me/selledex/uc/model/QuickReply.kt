/*
 * Describes one quick reply option with content type, image URL, title and payload, mapped from
 * JSON by Gson, stored by Realm without a primary key, and parceled as four strings.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class QuickReply(
	@SerializedName("contentType")
	var contentType: String? = null,
	@SerializedName("imageUrl")
	var imageUrl: String? = null,
	@SerializedName("title")
	var title: String? = null,
	@SerializedName("payload")
	var payload: String? = null
) : RealmModel, Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuickReply> = Creator()
	}

	/**
	 * Only holds constants; nothing in this class checks that contentType matches one of them.
	 */
	class ContentType {
		companion object {
			const val TEXT = "text"
			const val TEXT_IMAGE = "text/image"
		}
	}

	class Payload {
		companion object {
			const val EXIT = "exit"
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(contentType)
		dest.writeString(imageUrl)
		dest.writeString(title)
		dest.writeString(payload)
	}

	class Creator : Parcelable.Creator<QuickReply> {
		/**
		 * Reads the four strings in the order writeToParcel wrote them; swapping two reads would
		 * silently swap those fields.
		 */
		override fun createFromParcel(parcel: Parcel) =
			QuickReply(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

		override fun newArray(size: Int): Array<QuickReply?> = arrayOfNulls(size)
	}
}
