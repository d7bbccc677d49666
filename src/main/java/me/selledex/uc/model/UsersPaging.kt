/*
 * Models one page of a paged user list read from JSON and makes it Parcelable, nesting each
 * UserBrief's own parcel format inside. writeToParcel writes the four page counters, then the item
 * count, then each item. The Parcel constructor reads them back in that order, using the count to
 * know how many UserBrief records to pull.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UsersPaging(
    @SerializedName("totalSize") var totalSize: Int = 0,
    @SerializedName("page") var page: Int = 1,
    @SerializedName("limit") var limit: Int = 20,
    @SerializedName("lastPage") var lastPage: Int = 1,
    @SerializedName("payload") var payload: List<UserBrief> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<UserBrief>(
            parcel.readInt().let {
                // Presized to the read count; a count of 0 gives an empty list without reading any
                // items.
                val list = ArrayList<UserBrief>(it)
                for (i in 0 until it) {
                    list.add(UserBrief.createFromParcel(parcel))
                }

                list
            }
        )
    )

    /**
     * Goes by totalSize, not payload, so a page with an empty payload but a non-zero totalSize
     * still counts as not empty.
     */
    fun isEmpty(): Boolean {
        return totalSize == 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalSize)
        parcel.writeInt(page)
        parcel.writeInt(limit)
        parcel.writeInt(lastPage)
        // The count must precede the items, because the reader has no other way to know where the
        // list ends.
        parcel.writeInt(payload.size)
        for (item in payload) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsersPaging> {
        override fun createFromParcel(parcel: Parcel): UsersPaging {
            return UsersPaging(parcel)
        }

        override fun newArray(size: Int): Array<UsersPaging?> {
            return arrayOfNulls(size)
        }
    }
}
