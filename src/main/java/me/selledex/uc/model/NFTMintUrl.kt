/*
 * Holds a mint url and an address, both required, parcelled as two strings in that order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTMintUrl(
    @SerializedName("url") val url: String,
    @SerializedName("address") val address: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NFTMintUrl> {
        override fun createFromParcel(parcel: Parcel): NFTMintUrl {
            // Both reads use !!, so a null string in the parcel throws NullPointerException
            // instead of producing an object with a null field.
            return NFTMintUrl(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NFTMintUrl?> {
            return arrayOfNulls(size)
        }
    }
}
