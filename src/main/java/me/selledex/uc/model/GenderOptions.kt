/*
 * Describes one gender choice with its coin amount. Gson maps it, and as a Parcelable it can be
 * sent between Android components, writing and reading id, text, then uCoins.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GenderOptions (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("uCoins")
    var uCoins: Int = 0
): Parcelable {
    companion object {
        const val MALE: String = "male"
        const val FEMALE: String = "female"
        const val RANDOM: String = "random"
        @JvmField
        val CREATOR: Parcelable.Creator<GenderOptions> = Creator()
    }

    class Creator : Parcelable.Creator<GenderOptions> {
        /**
         * Must read in writeToParcel's order; a mismatch would shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = GenderOptions(
                id = parcel.readString(),
                text = parcel.readString(),
                uCoins = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<GenderOptions>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(text)
        writeInt(uCoins)
    }
}
