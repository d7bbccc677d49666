/*
 * Has the same paging shape, but holds a mutable list of NewsFeedNew items and uses its own Parcel
 * layout: the counters, the item count, then each item written inline through its own
 * writeToParcel. Because the items carry no type header, createFromParcel rebuilds each one with
 * NewsFeedNew.CREATOR in the same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class NewsFeedPagingNew constructor(
    @SerializedName("totalSize") var totalSize: Int,
    @SerializedName("page") var page: Int,
    @SerializedName("limit") var limit: Int,
    @SerializedName("lastPage") var lastPage: Int,
    @SerializedName("payload") var payload: MutableList<NewsFeedNew>
) : Parcelable {

    /**
     * Compares against lastPage only, so the page field plays no part.
     */
    fun isLastPage(currentPage: Int): Boolean {
        return currentPage >= lastPage
    }

    fun isEmpty(): Boolean {
        return totalSize == 0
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
        payload.forEach {
            // Unlike writeParcelable, this writes only the item's own fields, so the reader must
            // already know the item type.
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<NewsFeedPagingNew> {

        override fun createFromParcel(source: Parcel): NewsFeedPagingNew {
            return NewsFeedPagingNew(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt().let { size ->
                    ArrayList<NewsFeedNew>(size).apply {
                        // Reads exactly size items, so a size of 0 yields an empty list.
                        repeat(size) { add(parcelableCreator<NewsFeedNew>().createFromParcel(source)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<NewsFeedPagingNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedPagingNew> = Creator()
    }
}
