/*
 * Holds a phone's type, an optional password-set time, a display name and a provider list, read
 * from JSON through Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: type, flagged passwordSetAt, name,
 * list. The companion CREATOR field is what the Android runtime looks up to rebuild instances.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneStatus(
    @SerializedName("phoneType")
    val phoneType: String,

    @SerializedName("passwordSetAt")
    val passwordSetAt: Long?,

    @SerializedName("displayName")
    val displayName: String?,

    @SerializedName("supportProvider")
    val supportProvider: List<String>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneType)
        // Presence flag for the nullable timestamp
        if (passwordSetAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(passwordSetAt)
        }
        dest.writeString(displayName)
        dest.writeStringList(supportProvider)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PhoneStatus> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. The int read second decides
         * whether a long follows: 0 gives a null passwordSetAt and reads no long, while 1 reads
         * the long that follows.
         */
        override fun createFromParcel(parcel: Parcel): PhoneStatus {
            return PhoneStatus(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PhoneStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneStatus> = Creator()
    }

}
