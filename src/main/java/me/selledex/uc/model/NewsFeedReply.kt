/*
 * A reply to a news feed entry, stored as a Realm object keyed by id and passable through Parcels.
 * Builder creates a new reply with a random UUID id, the current time and status IN_PROGRESS.
 * complete later marks it COMPLETED and saves it inside a Realm transaction, and Status holds the
 * int codes kept in status.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.vicpin.krealmextensions.executeTransaction

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.UUID

@RealmClass
open class NewsFeedReply constructor(
    id: String? = null,
    newsFeedId: String? = null,
    text: String? = null,
    status: Int = Status.IN_PROGRESS,
    createAt: Long = 0
) : RealmModel, Parcelable {

    /**
     * As the primary key, it makes copyToRealmOrUpdate replace a stored reply with the same id
     * rather than add a second one.
     */
    @PrimaryKey
    var id: String? = id

    var newsFeedId: String? = newsFeedId

    var text: String? = text

    /**
     * Holds one of the Status codes and defaults to IN_PROGRESS.
     */
    var status: Int = status

    var createAt: Long = createAt

    fun complete() {
        // The status is set inside the transaction, and then the whole object is copied in. The
        // stored row therefore gets every current field, not only status.
        executeTransaction {
            status = Status.COMPLETED
            it.copyToRealmOrUpdate(this)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(newsFeedId)
        dest.writeString(text)
        // The write order id, newsFeedId, text, status, createAt must match the positional reads
        // in createFromParcel.
        dest.writeInt(status)
        dest.writeLong(createAt)
    }

    class Creator : Parcelable.Creator<NewsFeedReply> {

        override fun createFromParcel(source: Parcel): NewsFeedReply {
            return NewsFeedReply(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<NewsFeedReply?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {

        private var newsFeedId: String? = null
        private var text: String? = null

        fun setNewsFeedId(newsFeedId: String): Builder {
            this.newsFeedId = newsFeedId
            return this
        }

        fun setText(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * newsFeedId and text stay null if their setters were not called. status keeps the
         * constructor default IN_PROGRESS.
         */
        fun build(): NewsFeedReply {
            return NewsFeedReply().apply {
                id = UUID.randomUUID().toString()
                this.newsFeedId = this@Builder.newsFeedId
                this.text = this@Builder.text
                // createAt is in epoch milliseconds.
                createAt = System.currentTimeMillis()
            }
        }
    }

    class Status {
        companion object {
            const val COMPLETED = 0
            const val IN_PROGRESS = 1
            const val ERROR = 2
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedReply> = Creator()
    }
}
