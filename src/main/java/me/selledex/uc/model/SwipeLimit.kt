/*
 * Stores a swipe quota as a Realm object keyed by id that can also be parcelled between
 * components. The parcel constructor and writeToParcel both use the order id, limit, current,
 * cost, resetAt, so a change to one must be mirrored in the other. isSwipeable decides from the
 * quota and reset time whether another swipe is allowed.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SwipeLimit(
    @PrimaryKey
    var id: Int = 0,
    var limit: Int = 0,
    var current: Int = 0,
    var cost: Int = 0,
    var resetAt: Long = 0
) : RealmModel, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(limit)
        parcel.writeInt(current)
        parcel.writeInt(cost)
        parcel.writeLong(resetAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Allowed when limit is 0, when the clock has reached resetAt in epoch millis, or when current
     * is below limit; limit 10, current 10 and a future resetAt gives false.
     */
    fun isSwipeable() =
        limit == 0
                || System.currentTimeMillis() >= resetAt
                || limit > current

    companion object {
        /**
         * String names matching the current and limit properties.
         */
        const val CURRENT = "current"
        const val LIMIT = "limit"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SwipeLimit> {
            override fun createFromParcel(parcel: Parcel): SwipeLimit {
                return SwipeLimit(parcel)
            }

            override fun newArray(size: Int): Array<SwipeLimit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
