/*
 * Stores four yes/no threshold flags as a Realm model that can also be parcelled. The fields are
 * private and reached through explicit getters and setters. writeToParcel goes through those
 * getters, so the parcel carries whatever they return. Each flag travels as an int, written and
 * read in the order registrationTime, likeCount, friendCount, totalRevenue, which matches the
 * constructor's parameter order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Every parameter defaults to false, so Kotlin also generates the no-argument constructor that
 * Realm model classes require.
 */
@RealmClass
open class MonetizationThreshold(
        @SerializedName("registrationTime") internal var registrationTime: Boolean = false,
        @SerializedName("likeCount") internal var likeCount: Boolean = false,
        @SerializedName("friendCount") internal var friendCount: Boolean = false,
        @SerializedName("totalRevenue") internal var totalRevenue: Boolean = false
) : RealmModel, Parcelable {
    fun getRegistrationTime(): Boolean {
        return registrationTime
    }

    fun setRegistrationTime(registrationTime: Boolean) {
        this.registrationTime = registrationTime
    }

    fun getLikeCount(): Boolean {
        return likeCount
    }

    fun setLikeCount(likeCount: Boolean) {
        this.likeCount = likeCount
    }

    fun getFriendCount(): Boolean {
        return friendCount
    }

    fun setFriendCount(friendCount: Boolean) {
        this.friendCount = friendCount
    }

    fun getTotalRevenue(): Boolean {
        return totalRevenue
    }

    fun setTotalRevenue(totalRevenue: Boolean) {
        this.totalRevenue = totalRevenue
    }

    companion object CREATOR : Parcelable.Creator<MonetizationThreshold> {
        override fun createFromParcel(parcel: Parcel): MonetizationThreshold {
            // Each int becomes true when nonzero, so a flag written as 1 reads back true and 0
            // reads back false.
            return MonetizationThreshold(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MonetizationThreshold?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (getRegistrationTime()) 1 else 0)
        dest.writeInt(if (getLikeCount()) 1 else 0)
        dest.writeInt(if (getFriendCount()) 1 else 0)
        dest.writeInt(if (getTotalRevenue()) 1 else 0)
    }

}
