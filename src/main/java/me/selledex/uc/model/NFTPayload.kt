/*
 * Carries a nullable list of NFT items through an Android Parcel. writeToParcel writes a presence
 * flag, the size, then each item, and the private Parcel constructor reads them back in that same
 * order, so the two must change together. CREATOR is what the platform calls to rebuild instances.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class NFTPayload(

    @SerializedName("payload")
    var payload: List<NFT>? = null

):Parcelable {
    companion object CREATOR : Parcelable.Creator<NFTPayload> {
        override fun createFromParcel(parcel: Parcel): NFTPayload {
            return NFTPayload(parcel)
        }

        override fun newArray(size: Int): Array<NFTPayload?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this (
            payload = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<NFT?>(size)
                for (i in 0 until size) {
                    // Each item is read with this class's class loader.
                    list.add(parcel.readParcelable(NFTPayload::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                list as List<NFT>
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload?.let {
            // A leading 1 marks a present list, so two items write 1, 2, item, item. A null list
            // writes only 0, which the constructor turns back into null.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
