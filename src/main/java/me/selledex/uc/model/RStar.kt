/*
 * Keeps total, expiring and expiredAt counters from JSON in a Realm row and carries them across
 * Parcels, with each counter defaulting to zero.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RStar(
	@PrimaryKey
	var id: Int = 1,
	@SerializedName("total")
	var total: Long = 0,
	@SerializedName("expiring")
	var expiring: Long = 0,
	@SerializedName("expiredAt")
	var expiredAt: Long = 0
) : RealmModel, Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RStar> = Creator()
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// id has no JSON name and defaults to 1, so parsed instances all share primary key 1
		// unless it is set; it still goes first in the Parcel.
		dest.writeInt(id)
		dest.writeLong(total)
		dest.writeLong(expiring)
		dest.writeLong(expiredAt)
	}

	class Creator : Parcelable.Creator<RStar> {
		override fun createFromParcel(parcel: Parcel) =
			RStar(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong())

		override fun newArray(size: Int): Array<RStar?> = arrayOfNulls(size)
	}
}
