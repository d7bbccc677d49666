/*
 * Describes a user entry with a name, an avatar and a creation time. It is stored in Realm with id
 * as the primary key, mapped from JSON by Gson, and passed between Android components as a
 * Parcelable. Parcels are read back by position, so writeToParcel and createFromParcel must list
 * the fields in the same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class BlockUser(
        @SerializedName("id") @PrimaryKey var id: String? = null,
        @SerializedName("userId") var userId: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("avatarUrl") var avatarUrl: String? = null,
        @SerializedName("isCustomAvatar") var isCustomAvatar: Boolean = false,
        @SerializedName("createdAt") var createdAt: Long = 0
) : RealmModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockUser> = object : Parcelable.Creator<BlockUser> {
            override fun createFromParcel(parcel: Parcel) = BlockUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong())

            override fun newArray(size: Int): Array<BlockUser?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(userId)
        writeString(name)
        writeString(avatarUrl)
        writeInt(if (isCustomAvatar) 1 else 0)
        writeLong(createdAt)
        // Unit gives the run block the Unit return type that writeToParcel needs.
        Unit
    }

}
