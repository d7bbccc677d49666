/*
 * Holds a user's mood as a Realm model that Gson fills from JSON and that can travel in a Parcel.
 * The raw key resolves to a MoodKey on read, and expiresAt, compared with wall-clock milliseconds,
 * decides whether the mood still applies.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Mood(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("emoji")
    var emoji: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("expiresAt")
    var expiresAt: Long = 0L,
) : RealmModel, Parcelable {

    val moodKey: MoodKey?
        get() = key?.let { MoodKey.fromServerValue(it) }

    /**
     * Active only while current epoch milliseconds are strictly below expiresAt, so the default of
     * 0 is never active.
     */
    fun isActive(): Boolean = System.currentTimeMillis() < expiresAt

    class Creator : Parcelable.Creator<Mood> {
        /**
         * Reads fields in the exact order writeToParcel writes them; reordering one side shifts
         * every later field.
         */
        override fun createFromParcel(source: Parcel): Mood = Mood(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
        )

        override fun newArray(size: Int): Array<Mood?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mood> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(emoji)
        dest.writeString(label)
        dest.writeLong(expiresAt)
    }
}
