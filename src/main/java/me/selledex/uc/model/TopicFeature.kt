/*
 * Holds a topic feature that Realm can store, Gson can fill from JSON and Android can send through
 * a Parcel. The parcel carries id then name, and CREATOR reads them back in that order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Realm needs the class open so it can subclass it.
 */
@RealmClass
open class TopicFeature(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("type")
    var name: String? = null
) : RealmModel, Parcelable {

    /**
     * Keep this write order matched to the reads in CREATOR, or id and name swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Name {
        companion object {
            const val LBS = "LBS"
            const val PRIVATE_KEY = "PRIVATE_KEY"
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicFeature> {
            override fun createFromParcel(parcel: Parcel): TopicFeature =
                TopicFeature(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<TopicFeature?> = arrayOfNulls(size)
        }
    }
}
