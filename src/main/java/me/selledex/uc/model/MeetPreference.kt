/*
 * Stores a code and name pair that can be kept in Realm, mapped from JSON by Gson and passed in a
 * Parcel.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MeetPreference(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null

) : RealmModel, Parcelable {

    /**
     * Parcel data has no field names, so code must be written before name here and read back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MeetPreference> {
        override fun createFromParcel(p: Parcel) = MeetPreference().apply {
            code = p.readString()
            name = p.readString()
        }
        override fun newArray(size: Int) = arrayOfNulls<MeetPreference>(size)
    }
}
