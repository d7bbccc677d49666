/*
 * Stores a bot id as a Realm object with no primary key, parsed from JSON under the botId name,
 * and passes it between Android components as a Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PersonalConfig(
    @SerializedName("botId") var botId: String? = null
): RealmModel, Parcelable {

    companion object CREATOR : Parcelable.Creator<PersonalConfig> {
        override fun createFromParcel(parcel: Parcel): PersonalConfig {
            return PersonalConfig(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonalConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the only parcelled field, and it matches the single read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(botId)
    }

}
