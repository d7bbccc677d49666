/*
 * Describes a place by id, city, district and a nested Location, filled from JSON by Gson, stored
 * by Realm with id as primary key, and passed between Android components as a Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Geocode(
    @PrimaryKey @SerializedName("id") var id: String? = null,
    @SerializedName("location") var location: Location? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("district") var district: String? = null
) : RealmModel, Parcelable {

    companion object CREATOR : Parcelable.Creator<Geocode> {
        override fun createFromParcel(parcel: Parcel): Geocode {
            return Geocode(
                parcel.readString(),
                parcel.readParcelable(Geocode::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Geocode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are written as id, location, city, district, and createFromParcel reads them back in
     * that same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(location, flags)
        dest.writeString(city)
        dest.writeString(district)
    }

    override fun describeContents(): Int = 0

}
