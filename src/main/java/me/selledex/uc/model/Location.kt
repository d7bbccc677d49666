/*
 * Stores a latitude and longitude pair that Realm can persist, Gson can fill from "lat" and "lng",
 * and Android can parcel. Both default to 0.0.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Represents a location with lat lng coordinate
 */
@RealmClass
open class Location(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0) : RealmModel, Parcelable {

    class Creator : Parcelable.Creator<Location> {

        override fun createFromParcel(parcel: Parcel): Location {
            // Kotlin evaluates arguments left to right, so the first double read becomes lat and
            // the second lng.
            return Location(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order, lat before lng, must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.lat)
        dest.writeDouble(this.lng)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
