/*
 * Holds two boolean flags that Realm stores, Gson fills from the same-named JSON keys, and Android
 * passes between components as a Parcelable. writeToParcel and CREATOR must agree on field order:
 * each flag is written as an int, hasAlphaCell first, then hasRoo.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class SelledexNFT (
    @SerializedName("hasAlphaCell")
    var hasAlphaCell: Boolean = false,

    @SerializedName("hasRoo")
    var hasRoo: Boolean = false
) : RealmModel, Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is written as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if(hasAlphaCell) 1 else 0)
        dest.writeInt(if(hasRoo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelledexNFT> = object : Parcelable.Creator<SelledexNFT> {
            override fun createFromParcel(parcel: Parcel): SelledexNFT {
                val hasAlphaCell = parcel.readInt() != 0
                val hasRoo = parcel.readInt() != 0
                // The positional constructor arguments must follow the order in which the values
                // were read.
                return SelledexNFT(hasAlphaCell, hasRoo)
            }

            override fun newArray(size: Int): Array<SelledexNFT?> {
                return arrayOfNulls(size)
            }
        }
    }

}
