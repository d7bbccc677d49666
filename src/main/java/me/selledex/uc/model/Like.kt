/*
 * Holds one user's like state for a news feed item, kept in Realm, filled from JSON through Gson
 * and passed between Android components as a Parcelable. The Builder makes a new local like marked
 * in progress, and writeToParcel and Creator must keep the same field order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Like(
    @SerializedName("id")
    var id: String ?= null,
    @SerializedName("newsFeedId")
    @PrimaryKey
    var newsFeedId: String ?= null,
    @SerializedName("createdAt")
    var createAt: Long = 0, //Unix time in millisecond
    @SerializedName("updatedAt")
    var updateAt: Long = 0,
    @SerializedName("isLike")
    var isLike: Boolean = false,
    @SerializedName("swipeLikeUpperLimit")
    @Ignore
    var swipeLikeUpperLimit :Int = 0,
    @SerializedName("swipeLikeCount")
    @Ignore
    var swipeLikeCount :Int = 0,
    var status: Int = 0
): RealmModel, Parcelable {

    class Creator : Parcelable.Creator<Like> {
        override fun createFromParcel(parcel: Parcel): Like {
            // Kotlin evaluates arguments left to right, so the reads follow the constructor order,
            // matching the writes in writeToParcel; the boolean comes back true for any nonzero
            // int.
            return Like(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Like?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Codes for the status field: NORMAL 0, IN_PROGRESS 1, ERROR 2.
     */
    class Status {
        companion object {
            const val NORMAL = 0
            const val IN_PROGRESS = 1
            const val ERROR = 2
        }
    }

    /**
     * Builder for Like
     */
    class Builder {

        private var isLike = false
        private var newsFeedId: String? = null

        fun setLike(isLike: Boolean): Builder {
            this.isLike = isLike
            return this
        }

        fun setNewsFeedId(newsFeedId: String?): Builder {
            this.newsFeedId = newsFeedId
            return this
        }

        /**
         * id stays null and both timestamps are read from the clock separately, so they may differ
         * by a millisecond; status is set to IN_PROGRESS, not NORMAL.
         */
        fun build(): Like {
            val like = Like()
            like.createAt = System.currentTimeMillis()
            like.updateAt = System.currentTimeMillis()
            like.isLike = this.isLike
            like.newsFeedId = this.newsFeedId
            like.status = Like.Status.IN_PROGRESS
            return like
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.newsFeedId)
        dest.writeLong(this.createAt)
        dest.writeLong(this.updateAt)
        // Written as an int, 1 for true and 0 for false, and read back with a nonzero test.
        dest.writeInt(if(this.isLike) 1 else 0)
        dest.writeInt(this.swipeLikeUpperLimit)
        dest.writeInt(this.swipeLikeCount)
        dest.writeInt(this.status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Like> = Creator()
    }
}
