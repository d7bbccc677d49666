/*
 * Describes a response reporting that a swipe limit was hit, holding status, code, name, message
 * and a nested data object with cost and reset time. It is parcelled field by field with the
 * nested data written last and without a presence flag, since data is never null. toResult turns
 * it into a failed WorkManager result so whoever observes the work can read the code, cost and
 * reset time.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import androidx.work.Data
import androidx.work.ListenableWorker

import com.google.gson.annotations.SerializedName

data class SwipeUpperLimit(
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: SwipeUpperLimitData
) : Parcelable {
    /**
     * name and message are non-null properties, so readString results are asserted with !!; the
     * nested data is read directly because writeToParcel always writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        SwipeUpperLimitData.CREATOR.createFromParcel(parcel)
    )

    /**
     * Output keys are "CODE", COST and RESET_AT; anything reading this failure's output Data must
     * use the same keys.
     */
    fun toResult(): ListenableWorker.Result = ListenableWorker.Result.failure(Data.Builder()
        .putInt("CODE", code)
        .putInt(COST, data.cost)
        .putLong(RESET_AT, data.resetAt)
        .build())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Key names for the cost and reset time stored in toResult's output Data.
         */
        const val COST = "cost"
        const val RESET_AT = "resetAt"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SwipeUpperLimit> {
            override fun createFromParcel(parcel: Parcel): SwipeUpperLimit {
                return SwipeUpperLimit(parcel)
            }

            override fun newArray(size: Int): Array<SwipeUpperLimit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
