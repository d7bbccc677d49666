/*
 * Carries a symbol, amount, payment type and optional decimal value as a Parcelable. The amount is
 * kept as a String.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

data class Balance(val symbol: String? = null,
                   val amount: String? = null,
                   val paymentType: String? = null,
                   val decimal: Int? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(amount)
        parcel.writeString(paymentType)
        // A 1/0 flag goes before decimal so that a null survives the round trip.
        decimal?.let {
            parcel.writeInt(1) // true
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0) // false
        }
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            return Balance(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }
}
