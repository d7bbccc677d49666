/*
 * Holds a code and name pair that Gson fills from JSON, Realm stores with code as the primary key,
 * and Android carries as a Parcelable, so writeToParcel and Creator must agree on field order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PurposeOfUsage(
	@PrimaryKey
	@SerializedName("code")
	var code: String? = null,
	@SerializedName("name")
	var name: String? = null
) : RealmModel, Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PurposeOfUsage> = Creator()
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(name)
	}

	class Creator : Parcelable.Creator<PurposeOfUsage> {
		/**
		 * Reads back positionally, so code must come first and name second, exactly as
		 * writeToParcel wrote them.
		 */
		override fun createFromParcel(parcel: Parcel) =
			PurposeOfUsage(parcel.readString(), parcel.readString())

		override fun newArray(size: Int): Array<PurposeOfUsage?> = arrayOfNulls(size)
	}
}
