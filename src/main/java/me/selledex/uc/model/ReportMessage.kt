/*
 * Records a report with id, messageId, createdAt and updatedAt as Longs, and an Int reasonCode;
 * Gson fills it from JSON and it is parceled as a data class, not stored in Realm.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportMessage(
	@SerializedName("id")
	var id: String? = null,
	@SerializedName("messageId")
	var messageId: String? = null,
	@SerializedName("createdAt")
	var createdAt: Long = 0,
	@SerializedName("updatedAt")
	var updatedAt: Long = 0,
	@SerializedName("reasonCode")
	var reasonCode: Int = 0
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReportMessage> = Creator()
	}

	override fun describeContents() = 0

	/**
	 * Order must match createFromParcel: two strings, two longs, then one int, because a mismatch
	 * misreads the data instead of failing.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(messageId)
		dest.writeLong(createdAt)
		dest.writeLong(updatedAt)
		dest.writeInt(reasonCode)
	}

	class Creator : Parcelable.Creator<ReportMessage> {
		override fun createFromParcel(parcel: Parcel) =
			ReportMessage(
				parcel.readString(),
				parcel.readString(),
				parcel.readLong(),
				parcel.readLong(),
				parcel.readInt()
			)

		override fun newArray(size: Int): Array<ReportMessage?> = arrayOfNulls(size)
	}
}
