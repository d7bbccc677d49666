/*
 * Carries an amount, its denom and an optional decimal through a Parcel. The nullable Int travels
 * as a presence flag plus its value, so null survives the round trip.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

data class Total(
    val amount: String? = null,
    val denom: String? = null,
    val decimal: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(denom)
        // presence flag, followed by the value when set
        if (decimal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimal)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Total> {
        /**
         * Reads the flag first: 0 gives null, while any other value reads the next int, so 1 then
         * 6 gives decimal 6.
         */
        override fun createFromParcel(parcel: Parcel): Total = Total(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
    }

}
