/*
 * Stores visibility flags keyed by id as a Realm primary key. Gson fills them from JSON, where
 * isPurposeOfUsageVisible comes from the key isPurposeVisible. Android passes them between
 * components as a Parcelable. writeToParcel writes the id and then three flags as 1 or 0. CREATOR
 * reads them back in that exact order into the constructor's positional arguments, so reordering
 * either side or the constructor parameters would swap flags. Deprecation warnings are suppressed
 * for the whole class because one of its own flags is marked @Deprecated.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
@Suppress("DEPRECATION")
open class Settings (
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("isPurposeVisible")
    var isPurposeOfUsageVisible: Boolean = true,

    @Deprecated("Use isSexualOrientationVisible instead")
    @SerializedName("isSexualOrientationVisible")
    var isSexualOrientationVisible: Boolean = true,

    @SerializedName("isMeetPreferenceVisible")
    var isMeetPreferenceVisible: Boolean= true
) : RealmModel, Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so an absent id round-trips as null.
        dest.writeString(id)
        dest.writeInt(if(isPurposeOfUsageVisible) 1 else 0)
        dest.writeInt(if(isSexualOrientationVisible) 1 else 0)
        dest.writeInt(if(isMeetPreferenceVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = object : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                val id = parcel.readString()
                val isPurposeOfUsageVisible = parcel.readInt() != 0
                // Despite this local name, the second flag read goes into
                // isSexualOrientationVisible, matching the second write.
                val isSexualOrientationAndMeetPreferenceVisible = parcel.readInt() != 0
                val isMeetPreferenceVisible = parcel.readInt() != 0
                return Settings(id, isPurposeOfUsageVisible, isSexualOrientationAndMeetPreferenceVisible, isMeetPreferenceVisible)
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }

}
