/*
 * Pairs a day index with a roobies amount, forming one entry of a mission attribute's roobies
 * list. Realm stores it, Gson fills it from JSON, and it is parceled as two ints. getDayText turns
 * the day index into a localized progress label.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import me.selledex.uc.R

/**
 * Parameter defaults give Realm its required no-argument constructor.
 */
@RealmClass
open class MissionAttributeRoobies(
        @SerializedName("day")
        private var day: Int = 0,
        @SerializedName("roobies")
        private var roobies: Int = 0) : RealmModel, Parcelable {

    private constructor(parcel: Parcel) : this(
            day = parcel.readInt(),
            roobies = parcel.readInt())

    fun getDay(): Int {
        return day
    }

    fun setDay(day: Int) {
        this.day = day
    }

    fun getRoobies(): Int {
        return roobies
    }

    fun setRoobies(roobies: Int) {
        this.roobies = roobies
    }

    /**
     * Maps days 0 to 5 onto progress strings 1 to 6, one step up, so day 2 gives progress_3. Any
     * other value, 6 and above or negative, falls through to progress_7.
     */
    fun getDayText(context: Context): String { // day 0 -> 第一天

        return context.getString(when (day) {
            0 -> {
                R.string.mission_text_daily_sign_up_progress_1
            }
            1 -> {
                R.string.mission_text_daily_sign_up_progress_2
            }
            2 -> {
                R.string.mission_text_daily_sign_up_progress_3
            }
            3 -> {
                R.string.mission_text_daily_sign_up_progress_4
            }
            4 -> {
                R.string.mission_text_daily_sign_up_progress_5
            }
            5 -> {
                R.string.mission_text_daily_sign_up_progress_6
            }
            else ->
                R.string.mission_text_daily_sign_up_progress_7
        })


    }

    /**
     * Writes day, then roobies, the order in which the parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(roobies)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionAttributeRoobies> {
        override fun createFromParcel(parcel: Parcel): MissionAttributeRoobies {
            return MissionAttributeRoobies(parcel)
        }

        override fun newArray(size: Int): Array<MissionAttributeRoobies?> {
            return arrayOfNulls(size)
        }
    }
}
