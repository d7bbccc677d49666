/*
 * Holds the details of a failed display-name update, filled by Gson from the JSON keys named in
 * the annotations. It is Parcelable so it can be passed between Android components. The CREATOR
 * rebuilds an instance through the Parcel constructor, which reads back the five values in exactly
 * the order writeToParcel writes them.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateDisplayNameFailed(
    @SerializedName("status") val status: Int,
    @SerializedName("code") val code: Int,
    @SerializedName("name") val name: String,
    @SerializedName("message") val message: String,
    @SerializedName("canUpdateDisplayNameAt") val canUpdateDisplayNameAt: Long
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The !! makes reading throw if either string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(message)
        parcel.writeLong(canUpdateDisplayNameAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateDisplayNameFailed> {
        override fun createFromParcel(parcel: Parcel): UpdateDisplayNameFailed {
            return UpdateDisplayNameFailed(parcel)
        }

        override fun newArray(size: Int): Array<UpdateDisplayNameFailed?> {
            return arrayOfNulls(size)
        }
    }
}
