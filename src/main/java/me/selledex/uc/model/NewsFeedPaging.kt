/*
 * Holds one page of news feed items, with Gson field names for its paging counters, and carries
 * the page across Android Parcels. writeToParcel writes the four counters, then the item count,
 * then each item. Creator reads them back in that same order, so the writer and the reader must
 * change together.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsFeedPaging constructor(
    @SerializedName("totalSize") var totalSize: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("limit") var limit: Int = 0,
    @SerializedName("lastPage") var lastPage: Int = 0,
    @SerializedName("payload") var payload: List<NewsFeed> = ArrayList()
) : Parcelable {

    /**
     * True once the caller's page number reaches or passes lastPage. For example, with lastPage 3
     * it returns true for 3 and 4 and false for 2.
     */
    fun isLastPage(currentPage: Int): Boolean {
        return currentPage >= lastPage
    }

    /**
     * Judged by totalSize, not by payload, so a page with items but totalSize 0 still counts as
     * empty.
     */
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
        // The count prefix tells createFromParcel how many items to read back.
        dest.writeInt(payload.size)
        payload.forEach { dest.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<NewsFeedPaging> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): NewsFeedPaging {
            return NewsFeedPaging(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt().let { size ->
                    ArrayList<NewsFeed?>(size).apply {
                        repeat(size) { add(source.readParcelable(NewsFeedPaging::class.java.classLoader)) }
                    } as List<NewsFeed>
                }
            )
        }

        override fun newArray(size: Int): Array<NewsFeedPaging?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedPaging> = Creator()
    }
}
