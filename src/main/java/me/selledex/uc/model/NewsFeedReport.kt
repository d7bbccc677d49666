/*
 * Holds one report against a news feed item, stored in Realm keyed by id, read from JSON under its
 * Gson names, and passed between Android components as a Parcelable. Builder creates a fresh
 * report marked in progress. After that, plusRetryCount counts failed attempts until it gives up
 * with ERROR, and complete returns the report to NORMAL. Each of the two writes the whole object
 * back inside a Realm transaction.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.executeTransaction
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class NewsFeedReport(
    @PrimaryKey @SerializedName("id") var id: String? = null,
    @SerializedName("newsFeedId") var newsFeedId: String? = null,
    @SerializedName("createdAt") var createdAt: Long = 0,
    @SerializedName("updatedAt") var updatedAt: Long = 0,
    @SerializedName("reasonCode") var reasonCode: Int = 0,
    var status: Int = 0,
    var retryCount: Int = 0
): RealmModel, Parcelable {

    class Status {
        companion object {
            val NORMAL = 0
            val IN_PROGRESS = 1
            val ERROR = 3
        }
    }

    class ReasonCode {
        companion object {
            const val SEXUAL = 1
            const val VERBAL = 2
            const val SPAN = 3
            const val OTHER = 4
            const val FRAUD = 5
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, newsFeedId, createdAt,
     * updatedAt, reasonCode, status, retryCount. Adding or reordering a field on only one side
     * shifts every later value.
     */
    companion object CREATOR : Parcelable.Creator<NewsFeedReport> {
        override fun createFromParcel(parcel: Parcel): NewsFeedReport {
            return NewsFeedReport(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewsFeedReport?> {
            return arrayOfNulls(size)
        }

        const val MAX_RETRY = 3
    }

    /**
     * Counts one more attempt and saves the object. With MAX_RETRY at 3, the first three calls
     * leave status unchanged; the fourth raises retryCount to 4, which exceeds 3 and sets ERROR.
     */
    fun plusRetryCount() {
        executeTransaction {
            retryCount++
            // Once the retries are used up, the report is marked as failed
            if(retryCount > MAX_RETRY) {
                status = Status.ERROR
            }
            // Writes the whole object, replacing any stored report that has the same primary key
            // id.
            it.copyToRealmOrUpdate(this)
        }
    }

    fun complete() {
        executeTransaction {
            status = Status.NORMAL
            it.copyToRealmOrUpdate(this)
        }
    }

    class Builder {
        private var newsFeedId: String? = null
        private var reasonCode: Int = 0

        fun setNewsFeedId(newsFeedId: String): Builder {
            this.newsFeedId = newsFeedId
            return this
        }

        fun setReasonCode(reasonCode: Int): Builder {
            this.reasonCode = reasonCode
            return this
        }

        /**
         * The two timestamps come from separate clock reads, so they can differ by a millisecond.
         * Status starts at IN_PROGRESS and retryCount stays 0.
         */
        fun build(): NewsFeedReport = NewsFeedReport().apply {
            id = UUID.randomUUID().toString()
            createdAt = System.currentTimeMillis()
            updatedAt = System.currentTimeMillis()
            newsFeedId = this@Builder.newsFeedId
            reasonCode = this@Builder.reasonCode
            status = Status.IN_PROGRESS
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(newsFeedId)
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
        dest.writeInt(reasonCode)
        dest.writeInt(status)
        dest.writeInt(retryCount)
    }

}
