/*
 * Stores a promotion's id and optional end time as a Realm object that can also travel through an
 * Android Parcel, written and read in the same field order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SubscriptionPromotion(var id: Int = 0,
                                 @SerializedName("endAt") var endAt: Long? = null) : RealmObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Parcel has no null Long, so a flag int comes first: 0 means absent, 1 means a long
        // follows.
        if (endAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endAt!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPromotion> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPromotion {
            return SubscriptionPromotion(
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readLong())
        }

        override fun newArray(size: Int): Array<SubscriptionPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
