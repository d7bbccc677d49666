/*
 * Holds settings attached to a Mission: an active day count, a Realm list of per-day roobies
 * entries, two ad-watch counters and the canWatchAdAt long. Gson fills it from JSON, Realm stores
 * it, and it travels inside Mission's parcel as a nested Parcelable. The roobies list goes through
 * MissionAttributeRoobiesRealmListParceler, which both the parcel constructor and writeToParcel
 * use at the same position in the stream.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import me.selledex.uc.local.realm.MissionAttributeRoobiesRealmListParceler

/**
 * Defaults on every parameter give the no-argument constructor Realm requires. No primary key is
 * declared, so instances have no id of their own.
 */
@RealmClass
open class MissionAttribute(@SerializedName("activeDay")
                       private var activeDay: Int = 0,
                       @SerializedName("roobies")
                       private var roobies: RealmList<MissionAttributeRoobies>? = null,
                       @SerializedName("watchAdMaxTimes")
                       private var watchAdMaxTimes: Int = 0,
                       @SerializedName("watchAdCurrentTimes")
                       private var watchAdCurrentTimes: Int = 0,
                       @SerializedName("canWatchAdAt")
                       private var canWatchAdAt: Long = 0) :
        RealmModel,
        Parcelable {

    /**
     * Reads an int, the roobies list, two ints and a long, mirroring writeToParcel. The list is
     * rebuilt by the parceler's create rather than read directly from the Parcel.
     */
    private constructor(parcel : Parcel) : this(
            activeDay = parcel.readInt(),
            roobies = MissionAttributeRoobiesRealmListParceler.create(parcel),
            watchAdMaxTimes = parcel.readInt(),
            watchAdCurrentTimes = parcel.readInt(),
            canWatchAdAt = parcel.readLong())

    fun getActiveDay(): Int {
        return activeDay
    }

    fun setActiveDay(activeDay: Int) {
        this.activeDay = activeDay
    }

    fun getRoobies(): RealmList<MissionAttributeRoobies>? {
        return roobies
    }

    fun setRoobies(roobies: RealmList<MissionAttributeRoobies>?) {
        this.roobies = roobies
    }

    fun getWatchAdMaxTimes(): Int {
        return watchAdMaxTimes
    }

    fun setWatchAdMaxTimes(value: Int) {
        this.watchAdMaxTimes = value
    }

    fun getWatchAdCurrentTimes(): Int {
        return watchAdCurrentTimes
    }

    fun setWatchAdCurrentTimes(value: Int) {
        this.watchAdCurrentTimes = value
    }

    fun getCanWatchAdAt(): Long {
        return canWatchAdAt
    }

    fun setCanWatchAdAt(value: Long) {
        this.canWatchAdAt = value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activeDay)
        // The with block brings the parceler's write extension into scope for the nullable list.
        // This keeps the list second in the stream, where the parcel constructor expects it.
        with(MissionAttributeRoobiesRealmListParceler) { roobies.write(parcel, flags) }
        parcel.writeInt(watchAdMaxTimes)
        parcel.writeInt(watchAdCurrentTimes)
        parcel.writeLong(canWatchAdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionAttribute> {
        override fun createFromParcel(parcel: Parcel): MissionAttribute {
            return MissionAttribute(parcel)
        }

        override fun newArray(size: Int): Array<MissionAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
