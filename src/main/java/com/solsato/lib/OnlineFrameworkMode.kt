/*
 * Singleton marking online mode; it is AuthMe's default connection mode and parcels as one int.
 */
package com.solsato.lib

import android.os.Parcel
import android.os.Parcelable
import com.solsato.lib.common.FrameworkMode

object OnlineFrameworkMode : FrameworkModeBase(0), FrameworkMode.Online {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<OnlineFrameworkMode> = FrameworkModeCreator()
}
