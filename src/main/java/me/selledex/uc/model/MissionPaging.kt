/*
 * Holds one page of a paged result as Gson-mapped fields and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree on layout: four ints for totalSize, page,
 * limit and lastPage, then an item count, then one parcelable per item.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MissionPaging(
        @SerializedName("totalSize") var totalSize: Int = 0,
        @SerializedName("page") var page: Int = 0,
        @SerializedName("limit") var limit: Int = 0,
        @SerializedName("lastPage") var lastPage: Int = 0,
        @SerializedName("payload") var payload: List<Mission> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MissionPaging> {
        override fun createFromParcel(parcel: Parcel): MissionPaging {
            val totalSize = parcel.readInt()
            val page = parcel.readInt()
            val limit = parcel.readInt()
            val lastPage = parcel.readInt()

            // The count written before the items says how many parcelables to read. An empty
            // payload writes 0, so the loop is skipped and an empty list comes back.
            val size = parcel.readInt()
            val payload = ArrayList<Mission?>(size)
            for (i in 0 until size) {
                // Each entry is rebuilt with this class's class loader.
                payload.add(parcel.readParcelable<Mission>(MissionPaging::class.java.classLoader))
            }

            @Suppress("UNCHECKED_CAST")
            return MissionPaging(totalSize, page, limit, lastPage, payload as List<Mission>)
        }

        override fun newArray(size: Int): Array<MissionPaging?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalSize)
        dest.writeInt(page)
        dest.writeInt(limit)
        dest.writeInt(lastPage)

        dest.writeInt(payload.size)
        payload.forEach { dest.writeParcelable(it, flags) }
    }
}
