/*
 * Holds a user's token set as a Realm-stored record that Gson can map from JSON and that can be
 * passed between Android components as a Parcelable. saveRealm turns the relative expiresIn into
 * an absolute expiry and persists a fresh copy. isExpired then checks that stored stamp against
 * the clock. The parcel writer and reader must keep the fields in the same order, with updateAt
 * written behind a 1/0 presence flag.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.save

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import me.selledex.uc.local.realm.RealmManager

@RealmClass
open class Authentication(
        @SerializedName("userId") @PrimaryKey var userId: String? = null,
        @SerializedName("token") var accessToken: String? = null,
        @SerializedName("refreshToken") var refreshToken: String? = null,
        @SerializedName("tokenType") var tokenType: String? = null,
        @SerializedName("expiresIn") var expiresIn: Int = 0,
        @SerializedName("newPassword") var newPassword: String? = null,
        var expiresAt: Long = 0,
        var updateAt: Long? = null
) : RealmModel, Parcelable {
    // Saves a copy stamped with the current time and its computed expiry (tokenType is not kept).
    suspend fun saveRealm() {
        val now = System.currentTimeMillis()
        // expiresIn is treated as seconds, and converting to Long before multiplying avoids Int
        // overflow; for example, expiresIn 3600 at time T gives T + 3,600,000 ms.
        val expiresAt = now + expiresIn.toLong() * 1000
        val updateAt = now
        val refresh = Authentication(userId, accessToken, refreshToken, expiresIn = expiresIn, newPassword = newPassword, expiresAt = expiresAt, updateAt = updateAt)

        // The same copy is persisted through RealmManager and also through the krealmextensions
        // save extension.
        RealmManager.save(refresh)
        refresh.save()
    }

    /**
     * Counts as expired when updateAt was never stamped, when the clock has passed expiresAt, or
     * when there is no access token; the default expiresAt of 0 is always in the past.
     */
    fun isExpired() = updateAt == null
            || System.currentTimeMillis() > expiresAt
            || accessToken == null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authentication> = object : Parcelable.Creator<Authentication> {
            override fun createFromParcel(parcel: Parcel) = Authentication(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.run { when (readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    } })

            override fun newArray(size: Int): Array<Authentication?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(userId)
        writeString(accessToken)
        writeString(refreshToken)
        writeString(tokenType)
        writeInt(expiresIn)
        writeString(newPassword)
        writeLong(expiresAt)
        updateAt?.let {
            writeInt(1) // true
            writeLong(it)
        } ?: run {
            writeInt(0) // false
        }
        // Unit makes the run block return Unit, as writeToParcel requires, instead of the value of
        // the elvis expression.
        Unit
    }
}
