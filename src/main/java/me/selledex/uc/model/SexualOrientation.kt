/*
 * Represents one orientation option as a code and a display name, with code as the Realm primary
 * key. Gson fills both fields from the same-named JSON keys. As a Parcelable, writeToParcel writes
 * code and then name, and createFromParcel reads them in that order. Both nullable strings
 * round-trip, including null values.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SexualOrientation (
    @PrimaryKey
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null
) : RealmModel, Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SexualOrientation> = object : Parcelable.Creator<SexualOrientation> {
            override fun createFromParcel(parcel: Parcel): SexualOrientation {
                val code = parcel.readString()
                val name = parcel.readString()
                // The values are passed positionally, so code must stay the first constructor
                // parameter.
                return SexualOrientation(code, name)
            }

            override fun newArray(size: Int): Array<SexualOrientation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
