/*
 * Pairs a key with a topic name and makes the pair Parcelable. Both strings are written and read
 * back in the same order, key first and then topicName.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

data class PrivateKeyCheckoutResponse(
    val key: String,
    val topicName: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(topicName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PrivateKeyCheckoutResponse> {
        override fun createFromParcel(parcel: Parcel): PrivateKeyCheckoutResponse {
            // Both fields are non-null, so if a null string is read from the parcel, the !! throws
            // NullPointerException before the object is built.
            return PrivateKeyCheckoutResponse(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PrivateKeyCheckoutResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateKeyCheckoutResponse> = Creator()
    }
}
