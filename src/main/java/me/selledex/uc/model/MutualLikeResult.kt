/*
 * Carries a result string and an optional chat room, filled by Gson through the serialized names
 * and passed as a Parcelable; writeToParcel and CREATOR keep the same order, result first, then
 * chatRoom.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class MutualLikeResult(
    @SerializedName("result") var result: String? = null,
    @SerializedName("chatRoom") var chatRoom: ChatRoom? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        // A null chatRoom is written as a null marker and comes back as null from readParcelable,
        // so the field stays optional across parcelling.
        dest.writeParcelable(chatRoom, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ACCEPT = "accept"
        const val REJECT = "reject"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualLikeResult> {
            override fun createFromParcel(parcel: Parcel): MutualLikeResult {
                return MutualLikeResult(
                    parcel.readString(),
                    parcel.readParcelable(MutualLikeResult::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<MutualLikeResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
