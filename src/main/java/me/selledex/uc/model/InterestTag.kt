/*
 * Stores an interest tag as a Realm object keyed by its code and maps it from JSON through Gson.
 * As a Parcelable it writes code then name, and the Parcel constructor reads them back in that
 * same order; either may be null.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Open, with defaults for every parameter, so Realm can subclass it and build it without
 * arguments.
 */
@RealmClass
open class InterestTag(

                        @PrimaryKey
                        @SerializedName("code")
                        var code: String? = null,

                        @SerializedName("name")
                        var name: String? = null
) : RealmModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestTag> = object : Parcelable.Creator<InterestTag> {
            override fun createFromParcel(source: Parcel): InterestTag = InterestTag(source)
            override fun newArray(size: Int): Array<InterestTag?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }
}
