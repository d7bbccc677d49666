/*
 * Holds a brief user profile filled by Gson. Every field has a default, so a missing JSON key
 * leaves null, false or zero. isFriend compares viewStatus against the string constants in
 * ViewStatus. The Parcel constructor must read fields in the order writeToParcel writes them,
 * including a presence flag written before the nullable popularity.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserBrief(
    @SerializedName("id") var id: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("viewStatus") var viewStatus: String? = null,
    @SerializedName("aboutMe") var aboutMe: String? = null,
    @SerializedName("avatarUrl") var avatarUrl: String? = null,
    @SerializedName("isCustomAvatar") var isCustomAvatar: Boolean = false,
    @SerializedName("chattyPoint") var chattyPoint: Int = 0,
    @SerializedName("unlockCost") var unlockCost: Int = 0,
    @SerializedName("popularity") var popularity: Int? = null,
    @SerializedName("gender") var gender: String? = null
) : Parcelable {

    /**
     * Returns false for null or for any other status, vip included.
     */
    fun isFriend(): Boolean = viewStatus == ViewStatus.FRIEND

    class ViewStatus {
        companion object {
            const val FRIEND = "friend"
            const val VIP = "vip"
            const val LOCK = "lock"
            const val STRANGER = "stranger"
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let {
            // A leading 0 means popularity was null and no value follows. Otherwise the next int
            // is the value, so a popularity of 0 is stored as 1 then 0 and reads back as 0, not
            // null.
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(viewStatus)
        parcel.writeString(aboutMe)
        parcel.writeString(avatarUrl)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isCustomAvatar) 1 else 0)
        parcel.writeInt(chattyPoint)
        parcel.writeInt(unlockCost)
        popularity.let {
            when (it) {
                null -> parcel.writeInt(0)
                else -> {
                    // The flag goes first so the reader knows whether to consume a value int.
                    // Dropping it would shift the read of gender.
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBrief> {
        override fun createFromParcel(parcel: Parcel): UserBrief {
            return UserBrief(parcel)
        }

        override fun newArray(size: Int): Array<UserBrief?> {
            return arrayOfNulls(size)
        }
    }
}
