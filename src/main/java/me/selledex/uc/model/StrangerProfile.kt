/*
 * Carries a user, an unlocked news-feed page and a locked news feed, mapped from JSON keys by Gson
 * annotations and passed between Android components as a Parcelable. The parcel constructor must
 * read fields in the same order writeToParcel writes them: user, then a 0/1 presence flag followed
 * by the body for each feed. isEmpty and isEnd combine paging and the locked feed to tell callers
 * whether there is nothing to show or the last page is reached.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StrangerProfile(
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("unlockNewsFeedPage")
    var newsFeedPaging: NewsFeedPaging? = null,
    @SerializedName("lockNewsFeed")
    var lockedNewsFeed: LockedNewsFeed? = null
) : Parcelable {
    /**
     * A flag of 0 means the field was null, so createFromParcel is skipped and the field stays
     * null; any nonzero flag reads the body inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(StrangerProfile::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { NewsFeedPaging.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { LockedNewsFeed.CREATOR.createFromParcel(parcel) }
    )

    /**
     * True only when paging exists with totalSize 0 and there is no locked feed; null paging gives
     * false, not true.
     */
    fun isEmpty(): Boolean = newsFeedPaging?.run {
        totalSize == 0 && this@StrangerProfile.lockedNewsFeed == null
    } ?: false

    /**
     * Page 3 of lastPage 3 with no locked feed gives true; with null paging both sides are null
     * and compare equal, so null paging plus null locked feed also counts as ended.
     */
    fun isEnd(): Boolean = !isEmpty()
            && newsFeedPaging?.lastPage == newsFeedPaging?.page
            && lockedNewsFeed == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
        if (newsFeedPaging == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            newsFeedPaging!!.writeToParcel(parcel, flags)
        }
        if (lockedNewsFeed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            lockedNewsFeed!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StrangerProfile> {
            override fun createFromParcel(parcel: Parcel): StrangerProfile {
                return StrangerProfile(parcel)
            }

            override fun newArray(size: Int): Array<StrangerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
