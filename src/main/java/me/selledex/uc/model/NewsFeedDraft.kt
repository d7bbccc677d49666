/*
 * Holds a post draft as a Realm record that can also be passed in a Parcel. A Builder gathers
 * text, topics, image path, location and privacy, then returns a draft with a fresh random id.
 * Upload outcomes are recorded through complete, retry or failure. Each of these changes status or
 * retryCount and writes the whole object back under its id in one transaction. The Parcel write
 * order and the Creator's read order must stay aligned field for field.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.vicpin.krealmextensions.executeTransaction

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.util.UUID

@RealmClass
open class NewsFeedDraft constructor(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var imagePath: String? = null,
    var originalImagePath: String? = null,
    var stickerId: Int = 0,
    var topics: String? = null,
    var text: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var mimeType: String = MimeType.IMAGE_JPEG,
    var status: Int = 0,
    var retryCount: Int = 0,
    @Required
    var via: String = Via.CAMERA,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var attachmentId: String? = null,
    var privacy: String? = "public",
    var privateKey: String? = null,
    var monetizationType: String? = "iapAndRoobies",
    var publishThreads: Boolean = false) : RealmModel, Parcelable {

    companion object {
        /**
         * Up to three counted retries leave the status unchanged. The fourth pushes retryCount to
         * 4, which exceeds this limit, and sets ERROR.
         */
        const val MAX_RETRY = 3

        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedDraft> = Creator()
    }

    class Status {
        companion object {
            const val IN_PROGRESS = 0
            const val COMPLETED = 1
            const val ERROR = 2
        }
    }

    class MimeType {
        companion object {
            const val IMAGE_JPEG = "image/jpeg"
        }
    }

    class Via {
        companion object {
            const val CARD = "card"
            const val CAMERA = "camera"
            const val ON_BOARDING = "onBoarding"
        }
    }

    private fun plusRetry() {
        executeTransaction {
            retryCount += 1
            if (retryCount > MAX_RETRY) {
                status = Status.ERROR
            }
            // copyToRealmOrUpdate inserts or replaces the record with this primary key, so every
            // field of the object is written, not only the one just changed.
            it.copyToRealmOrUpdate(this)
        }
    }

    /**
     * Only originalImagePath is checked for an image, not imagePath. A privacy of "public" or
     * empty counts as the default, so a draft with no content but privacy "private" is not empty.
     */
    val isEmpty: Boolean
        get() = originalImagePath.isNullOrEmpty() && text.isNullOrEmpty() && topics.isNullOrEmpty() && (privacy.isNullOrEmpty() || privacy == "public")

    /**
     * A value of 0.0 is treated as "no location" and reported as null, so a real coordinate of
     * exactly zero is also hidden.
     */
    val latitude: Double?
        get() = if (lat == 0.0) null else lat

    val longitude: Double?
        get() = if (lng == 0.0) null else lng

    // Set by the editor screens: the peek a post is made for, a recorded video, cross-posting to X.
    var peekId: String? = null
    var videoPath: String? = null
    var publishTwitter: Boolean = false

    fun complete() {
        executeTransaction {
            status = Status.COMPLETED
            it.copyToRealmOrUpdate(this)
        }
    }

    fun retry(apiError: ApiError) {
        // Error code 92004 closes the draft as completed instead of counting another attempt.
        if (apiError.code == 92004) {
            complete()
        } else {
            plusRetry()
        }

    }

    fun failure() {
        executeTransaction {
            status = Status.ERROR
            it.copyToRealmOrUpdate(this)
        }
    }

    /**
     * Setters return the builder for chaining. build only creates a new draft object and writes
     * nothing to Realm.
     */
    class Builder {
        private var text: String? = null
        private var topicsText: String? = null
        private var imagePath: String? = null
        private val topics = mutableListOf<Topic>()
        private var via = Via.CAMERA
        private var lat = 0.0
        private var lng = 0.0
        private var attachmentId: String? = null
        private var privacy: String = "public"
        private var privateKey: String? = null
        private var monetizationType = "iapAndRoobies"
        private var width: Int = 0
        private var height: Int = 0

        fun setText(text: String) = apply { this.text = text }

        fun setImagePath(path: String?) = apply { this.imagePath = path }

        /**
         * A null topic is ignored. Repeated calls accumulate topics, and duplicates are kept.
         */
        fun setTopic(topic: Topic?) = apply { topic?.let { topics.add(it) } }

        fun setTopics(topics: String?) = apply { this.topicsText = topics }

        fun setVia(via: String): Builder = apply { this.via = via }

        fun setLat(lat: Double) = apply { this.lat = lat }

        fun setLng(lng: Double) = apply { this.lng = lng }

        fun setAttachmentId(attachmentId: String?) = apply { this.attachmentId = attachmentId }

        fun setPrivacy(privacy: String) = apply { this.privacy = privacy }

        fun setPrivateKey(key: String) = apply { this.privateKey = key }

        /**
         * Joins topic ids with commas and no trailing separator. For example, ids 4 and 9 give
         * "4,9", and an empty list gives an empty string.
         */
        private fun getTopicString(): String {
            var s = ""
            topics.forEachIndexed { index, topic ->
                s += topic.id
                if (index < topics.size - 1) {
                    s += ","
                }
            }
            return s
        }

        fun build(): NewsFeedDraft {
            return NewsFeedDraft().apply {
                text = this@Builder.text
                // A non-empty string from setTopics takes precedence over topics added one by one
                // with setTopic.
                topics = if (topicsText.isNullOrEmpty()) getTopicString() else topicsText
                via = this@Builder.via
                lat = this@Builder.lat
                lng = this@Builder.lng
                attachmentId = this@Builder.attachmentId
                privacy = this@Builder.privacy
                privateKey = this@Builder.privateKey
                imagePath = this@Builder.imagePath
                monetizationType = this@Builder.monetizationType
            }
        }

    }

    /**
     * Fields are written in constructor order, with the boolean as 1 or 0, because
     * createFromParcel reads them back by position straight into the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imagePath)
        parcel.writeString(originalImagePath)
        parcel.writeInt(stickerId)
        parcel.writeString(topics)
        parcel.writeString(text)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mimeType)
        parcel.writeInt(status)
        parcel.writeInt(retryCount)
        parcel.writeString(via)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(attachmentId)
        parcel.writeString(privacy)
        parcel.writeString(privateKey)
        parcel.writeString(monetizationType)
        parcel.writeInt(if (publishThreads) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsFeedDraft> {
        override fun createFromParcel(parcel: Parcel): NewsFeedDraft {
            // id, mimeType and via are read with !! because those properties are non-null, so
            // writeToParcel never writes null for them.
            return NewsFeedDraft(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        /**
         * Returns an array of the requested length filled with nulls, as the Parcelable contract
         * expects.
         */
        override fun newArray(size: Int): Array<NewsFeedDraft?> {
            return arrayOfNulls(size)
        }
    }


}
