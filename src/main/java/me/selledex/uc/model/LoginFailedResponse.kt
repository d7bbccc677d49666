/*
 * Holds the error body that the server returns when a login fails and turns it into an ApiError or
 * a failed WorkManager result. Every field except status and code may be missing, so the
 * Parcelable code puts a 0 or 1 marker in front of each nullable field to record whether a value
 * follows. toResult reads the deadline property, so the time left before registration is worked
 * out again on each call, using the current clock.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import androidx.work.Data
import androidx.work.ListenableWorker
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

data class LoginFailedResponse(
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("code")
        var code: Int = 0,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("canRegisterAt")
        var canRegisterAt: Long? = null,
        @SerializedName("canLogInAt")
        var canLogInAt: Long? = null,
        @SerializedName("canUpdateAt")
        var canUpdateAt: Long? = null,
        @SerializedName("errorNumber")
        var errorNumber: Int? = null,
        @SerializedName("remainingNumber")
        var remainingNumber: Int? = null
) : Parcelable {

    /**
     * Copies only status, code, name and message. The timestamps and counters do not go into the
     * ApiError.
     */
    fun toApiError() = ApiError().apply {
        status = this@LoginFailedResponse.status
        code = this@LoginFailedResponse.code
        name = this@LoginFailedResponse.name
        message = this@LoginFailedResponse.message
    }

    /**
     * The output data starts with everything from the ApiError's own output data and then adds
     * STATUS, CODE and the deadline in days. A putInt with a key that already exists replaces the
     * earlier value.
     */
    fun toResult() = ListenableWorker.Result.failure(toApiError().toOutputData().let {
        Data.Builder()
                .putAll(it)
                .putInt("STATUS", status)
                .putInt("CODE", code)
                .putInt(CAN_REGISTER_AT, deadline)
                .build()
    })

    // Whole days from now until registration is allowed again
    val deadline
        get() = TimeUnit.DAYS.convert((canRegisterAt
                ?: 0) - Date().time, TimeUnit.MILLISECONDS).toInt()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeInt(code)
        dest.writeString(name)
        dest.writeString(message)
        // writeInt returns Unit, so apply runs the block right after the marker 1 is written. The
        // value follows its marker only when it exists, and the reader uses the marker to decide
        // whether to read it.
        if (canRegisterAt == null) dest.writeInt(0) else dest.writeInt(1).apply { dest.writeLong(canRegisterAt!!) }
        if (canLogInAt == null) dest.writeInt(0) else dest.writeInt(1).apply { dest.writeLong(canLogInAt!!) }
        if (canUpdateAt == null) dest.writeInt(0) else dest.writeInt(1).apply { dest.writeLong(canUpdateAt!!) }
        if (errorNumber == null) dest.writeInt(0) else dest.writeInt(1).apply { dest.writeInt(errorNumber!!) }
        if (remainingNumber == null) dest.writeInt(0) else dest.writeInt(1).apply { dest.writeInt(remainingNumber!!) }
    }

    class Creator : Parcelable.Creator<LoginFailedResponse> {
        override fun createFromParcel(parcel: Parcel): LoginFailedResponse {
            // Kotlin evaluates arguments from left to right, so each marker is read before the
            // value it guards, in the same order the values were written.
            return LoginFailedResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoginFailedResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This key is used in toResult's output data, so code that reads the failure data can use
         * the constant instead of the literal string.
         */
        const val CAN_REGISTER_AT = "CAN_REGISTER_AT"
        @JvmField
        val CREATOR: Parcelable.Creator<LoginFailedResponse> = LoginFailedResponse.Creator()

    }

}
