/*
 * Model holding one address string that Realm stores, Gson maps from the "address" key and a
 * Parcel carries between components. writeToParcel writes only that string and Creator rebuilds
 * the object from it, so a new field must be added to both in the same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Crypto(
        address: String? = null) :
        RealmModel, Parcelable {
    @SerializedName("address")
    var address: String? = address

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Crypto> {
        override fun createFromParcel(source: Parcel): Crypto {
            return Crypto(source.readString())
        }

        override fun newArray(size: Int): Array<Crypto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Crypto> = Creator()
    }
}
