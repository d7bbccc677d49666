/*
 * Parcelable creator that always returns the OnlineFrameworkMode singleton.
 */
package com.solsato.lib

import android.os.Parcel
import android.os.Parcelable

class FrameworkModeCreator : Parcelable.Creator<OnlineFrameworkMode> {
    override fun createFromParcel(parcel: Parcel): OnlineFrameworkMode = OnlineFrameworkMode.apply {
        // Reads the int written by writeToParcel to advance the parcel, then discards it.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<OnlineFrameworkMode?> = arrayOfNulls(size)
}
