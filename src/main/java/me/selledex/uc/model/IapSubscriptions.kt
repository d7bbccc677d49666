/*
 * Wraps the subscription offers that Gson reads from JSON under "list" so the whole list can be
 * passed as a Parcelable. writeToParcel writes the item count, then each item's own fields. The
 * constructor reads the count and rebuilds that many items through IapSubscription.CREATOR, so
 * both sides must keep this order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IapSubscriptions(
    @SerializedName("list")
    val list: ArrayList<IapSubscription>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Count followed by each item, matching writeToParcel
        parcel.readInt().let { size ->
            ArrayList<IapSubscription>(size).apply {
                repeat(size) { add(IapSubscription.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a zero count and reads back as an empty list.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IapSubscriptions> {
            override fun createFromParcel(parcel: Parcel): IapSubscriptions {
                return IapSubscriptions(parcel)
            }

            override fun newArray(size: Int): Array<IapSubscriptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
