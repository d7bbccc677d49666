/*
 * Holds a numeric status and an optional message, mapped from JSON keys of the same names and
 * passed between Android components as a Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String? = null
) : Parcelable {
    /**
     * Reads status, then message, matching writeToParcel's order; a null message is written and
     * read back as null by the string methods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessResponse> {
            override fun createFromParcel(parcel: Parcel): SuccessResponse {
                return SuccessResponse(parcel)
            }

            override fun newArray(size: Int): Array<SuccessResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
