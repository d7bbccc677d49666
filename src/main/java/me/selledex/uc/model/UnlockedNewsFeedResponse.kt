/*
 * Pairs an optional news feed with an optional locked feed. isEnd is true only when no locked feed
 * is present. In the Parcel, the news feed goes as a Parcelable, and the locked feed goes as a 0/1
 * presence flag followed by its inline fields.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnlockedNewsFeedResponse(
    @SerializedName("newsFeed")
    var newsFeed: NewsFeed? = null,
    @SerializedName("lockNewsFeed")
    var lockedNewsFeed: LockedNewsFeed? = null
) : Parcelable {
    /**
     * Depends only on lockedNewsFeed; a null newsFeed alone does not make this true.
     */
    val isEnd: Boolean
        get() = lockedNewsFeed == null

    /**
     * A flag of 0 yields null. Any other value reads a LockedNewsFeed inline, matching
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(UnlockedNewsFeedResponse::class.java.classLoader),
        parcel.let { if (it.readInt() == 0) null else LockedNewsFeed.CREATOR.createFromParcel(it) })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.newsFeed, flags)
        // The flag lets the reader tell an absent feed from one written inline, because the inline
        // write carries no class marker.
        if(lockedNewsFeed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lockedNewsFeed?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnlockedNewsFeedResponse> {
        override fun createFromParcel(parcel: Parcel): UnlockedNewsFeedResponse = UnlockedNewsFeedResponse(parcel)
        override fun newArray(size: Int): Array<UnlockedNewsFeedResponse?> = arrayOfNulls(size)
    }
}
