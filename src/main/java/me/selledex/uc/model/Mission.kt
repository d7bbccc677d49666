/*
 * Models a mission record that Gson fills from JSON, Realm stores with id as its primary key, and
 * Android passes between components as a Parcelable. Fields are private and reached through
 * explicit getters and setters. The nested Type and Status objects hold the strings that the type
 * and status fields are compared against. Status drives isCompleted and isClaimed, and together
 * with type it picks the label in getButtonText. The extra field carries a JSON object string that
 * getExtraValue parses on each lookup. Parceling writes and reads every field in one fixed order,
 * so the private parcel constructor and writeToParcel must change together.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.orhanobut.logger.Logger
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import me.selledex.uc.R
import org.json.JSONObject

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that Realm
 * needs. The id field is the Realm primary key, and imageUrl is read from the JSON key
 * typeImageUrl.
 */
@RealmClass
open class Mission(
        @SerializedName("id")
        @PrimaryKey
        private var id: String? = null,
        @SerializedName("title")
        private var title: String? = null,
        @SerializedName("text")
        private var text: String? = null,
        @SerializedName("typeImageUrl")
        private var imageUrl: String? = null,
        @SerializedName("quantity")
        private var quantity: Int = 0,
        @SerializedName("status")
        private var status: String? = null,
        @SerializedName("type")
        private var type: String? = null,
        @SerializedName("callToAction")
        private var callToAction: String? = null,
        @SerializedName("sort")
        private var sort: Int = 0,
        @SerializedName("extra")
        private var extra: String? = null,
        @SerializedName("missionAttribute")
        private var missionAttribute: MissionAttribute? = null) : RealmModel, Parcelable {

    class Type {
        companion object {
            const val DAILY_SING_IN = "dailySignIn"
            const val UNLOCK_TOPIC = "unlockTopic"
            const val REFERRAL_TOPIC_UNIQUE_KEY = "referralTopicUniqueKey"
            const val FINISH_ABOUT_ME = "finishAboutMe"
            const val RECEIVE_FIRST_UCARD = "receiveFirstUCard"
            const val UNLOCK_TOPIC_FREE = "unlockTopicFree"
            const val REFERRAL_TOPIC_UNIQUE_KEY_FREE = "referralTopicUniqueKeyFree"
            const val REFERRAL_USER = "referralUser"
            const val VIDEO_AD = "videoAd"
            const val STORE_5_STAR_REVIEW = "store5StarReview"
        }
    }

    class Status {
        companion object {
            const val COMPLETED = "completed"
            const val CLAIMED = "claimed"
            const val INCOMPLETE = "incomplete"
            const val EXPIRED = "expired"
            const val DELETED = "deleted"
            const val INFINITE = "infinite"
        }
    }

    class CtaMethod {
        companion object {
            const val ANNOUNCEMENT = "announcement"
            const val MESSAGE = "message"
            const val NEWS = "news"
            const val SHARE = "share"
            const val BROWSER = "browser"
            const val SYSTEM = "system"
            const val ME_UPDATED = "updateMe"
            const val UPDATE_CHAT_ROOM = "updateChatroom"
            const val PRIVATE_KEY = "privateKey"
            const val WEB_VIEW = "webView"
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. missionAttribute is loaded with
     * this class's class loader and comes back null when null was written.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            title = parcel.readString(),
            text = parcel.readString(),
            imageUrl = parcel.readString(),
            quantity = parcel.readInt(),
            status = parcel.readString(),
            type = parcel.readString(),
            callToAction = parcel.readString(),
            sort = parcel.readInt(),
            extra = parcel.readString(),
            missionAttribute = parcel.readParcelable(Mission::class.java.classLoader))

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun getQuantity(): Int {
        return quantity
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun getCallToAction(): String? {
        return callToAction
    }

    fun setCallToAction(callToAction: String?) {
        this.callToAction = callToAction
    }

    fun getSort(): Int {
        return sort
    }

    fun setSort(sort: Int) {
        this.sort = sort
    }

    fun getExtra(): String? {
        return extra
    }

    fun setExtra(extra: String?) {
        this.extra = extra
    }

    fun getMissionAttribute(): MissionAttribute? {
        return missionAttribute
    }

    fun setMissionAttribute(missionAttribute: MissionAttribute?) {
        this.missionAttribute = missionAttribute
    }

    /**
     * This is an exact string match, so a null status or any other value returns false.
     */
    fun isCompleted(): Boolean {
        return status == Status.COMPLETED
    }

    fun isClaimed(): Boolean {
        return status == Status.CLAIMED
    }

    /**
     * Parses extra afresh on every call and returns the value under key, which org.json coerces to
     * a string, so a number 5 comes back as "5". A null or empty extra returns null without
     * parsing. Malformed JSON or a missing key throws inside the try and also returns null, after
     * logging the exception message when there is one. Example: with extra {"url":"a"}, key "url"
     * gives "a" and key "id" gives null.
     */
    fun getExtraValue(key: String): String? {

        if (extra.isNullOrEmpty()) {
            return null
        } else {
            try {
                val json = JSONObject(extra.toString())
                return json.getString(key)
            } catch (e: Exception) {
                e.message?.let { Logger.w(it) }
                return null
            }
        }


    }

    /**
     * Checks type first, then status. For the seven listed types, claimed gives the claimed label
     * and completed gives the claim label. Incomplete or any other status, including null or
     * expired, gives the go label. Every other type, such as dailySignIn or videoAd, and a null
     * type always get the claim label whatever the status.
     */
    fun getButtonText(context: Context): String {
        when (type) {
            Type.UNLOCK_TOPIC,
            Type.REFERRAL_TOPIC_UNIQUE_KEY,
            Type.FINISH_ABOUT_ME,
            Type.RECEIVE_FIRST_UCARD,
            Type.UNLOCK_TOPIC_FREE,
            Type.REFERRAL_TOPIC_UNIQUE_KEY_FREE,
            Type.REFERRAL_USER -> {

                when (status) {
                    Status.CLAIMED -> {
                        return context.getString(R.string.mission_borad_button_claimed)
                    }

                    Status.INCOMPLETE -> {
                        return context.getString(R.string.mission_borad_button_go)
                    }

                    Status.COMPLETED -> {
                        return context.getString(R.string.mission_borad_button_claim)
                    }

                    else -> return context.getString(R.string.mission_borad_button_go)
                }
            }

            else -> return context.getString(R.string.mission_borad_button_claim)

        }

    }

    /**
     * Round-trips this object through Gson JSON, so the result is a separate Mission instance
     * built only from the fields Gson serializes. A new Gson is created for each direction.
     */
    fun deepCopy(): Mission {
        val json = Gson().toJson(this)
        return Gson().fromJson<Mission>(json, Mission::class.java)
    }

    /**
     * Field order must stay in step with the parcel constructor, because Parcel values are read
     * back by position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeInt(quantity)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(callToAction)
        parcel.writeInt(sort)
        parcel.writeString(extra)
        parcel.writeParcelable(missionAttribute, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Mission> {
        override fun createFromParcel(parcel: Parcel): Mission {
            return Mission(parcel)
        }

        override fun newArray(size: Int): Array<Mission?> {
            return arrayOfNulls(size)
        }
    }
}
