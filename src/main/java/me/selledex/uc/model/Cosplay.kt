/*
 * Model that Realm stores, Gson maps from JSON and Android passes as a Parcelable. writeToParcel
 * and Creator must stay in step, writing and reading id, name, avatarUrl, then the boolean in that
 * same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Cosplay(
        id: String? = null,
        name: String? = null,
        avatarUrl: String? = null,
        isCustomAvatar: Boolean = false) :
        RealmModel, Parcelable {
    /**
     * id is the Realm primary key, so objects with the same id refer to one stored row.
     */
    @SerializedName("id")
    @PrimaryKey
    var id: String? = id
    @SerializedName("name")
    var name: String? = name
    @SerializedName("avatarUrl")
    var avatarUrl: String? = avatarUrl
    @SerializedName("isCustomAvatar")
    var isCustomAvatar: Boolean = isCustomAvatar

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        // The boolean is sent as an int, 1 or 0; the Creator reads any non-zero value as true.
        dest.writeInt(if (isCustomAvatar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Cosplay> {
        override fun createFromParcel(source: Parcel): Cosplay {
            // Kotlin evaluates arguments left to right, so each readString fills the parameter
            // that was written in that position.
            return Cosplay(source.readString(), source.readString(), source.readString(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Cosplay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cosplay> = Creator()
    }
}
