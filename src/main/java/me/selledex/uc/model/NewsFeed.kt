/*
 * Holds one feed post as a Realm-stored record that Gson fills from the JSON keys named in
 * @SerializedName, and that moves between Android components as a Parcelable.
 * Creator.createFromParcel reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together. The helper methods turn stored fields into UI strings: location and
 * distance text, topic lists, like text, compact like counts and dates, using string resources
 * from a Context passed in. like and unlike change the like state and count in place and return
 * the same instance, and isSame compares only the fields those calls change.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import me.selledex.uc.R
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.realm.TopicRealmListParceler
import org.ocpsoft.prettytime.PrettyTime

@RealmClass
open class NewsFeed(
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null,

    @SerializedName("author")
    var author: User? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("topics")
    var topics: RealmList<Topic>? = null,

    @SerializedName("likeCount")
    var likeCount: Int = 0,

    @SerializedName("replyCount")
    var replyCount: Int = 0,

    @SerializedName("like")
    var like: Like? = null,

    @SerializedName("attachment")
    var media: Media? = null,

    @SerializedName("createdAt")
    var createAt: Long = 0,

    @SerializedName("updatedAt")
    var updateAt: Long = 0L,

    @SerializedName("status")
    var status: String = Status.NORMAL,

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("geocode")
    var geocode: Geocode? = null,

    @SerializedName("likeCountFriendName")
    var likeBy: String? = null,

    @SerializedName("privacy")
    var privacy: String? = Privacy.PUBLIC,

    @SerializedName("directMessageCost")
    var directMessageCost: Int = 0,

    @SerializedName("shareUrl")
    var shareUrl: String? = null,

    @SerializedName("avatarUrl")
    var avatarUrl: String? = null,

    @SerializedName("isCustomAvatar")
    var isCustomAvatar: Boolean = false,

    @SerializedName("directMessageFreeTime")
    var directMessageFreeTime: Int = 0,

    var type: String = Type.IMAGE,

    var isFriend: Boolean = false,
    var isSelf: Boolean = false,
    var isLens: Boolean = false,

    @SerializedName("monetizationType")
    var monetizationType: String? = null,

    var isFarcaster: Boolean = false

) : RealmModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeed> = Creator()

        /**
         * K and M are half-open ranges because until excludes the upper bound, so 999_999 falls in
         * K and 1_000_000 falls in M. B is a single threshold that socialLikeCount compares
         * against, not a range.
         */
        val K = 1_000 until 1_000_000
        val M = 1_000_000 until 1_000_000_000
        val B = 1_000_000_000
    }

    class Creator : Parcelable.Creator<NewsFeed> {
        /**
         * Reads each field in the same order writeToParcel writes it. The !! on status and type
         * holds because writeToParcel always writes their non-null values. Booleans come back from
         * ints, and any nonzero value counts as true.
         */
        override fun createFromParcel(parcel: Parcel): NewsFeed = NewsFeed(
            id = parcel.readString(),
            author = parcel.readParcelable<User?>(NewsFeed::class.java.classLoader),
            text = parcel.readString(),
            topics = TopicRealmListParceler.create(parcel),
            likeCount = parcel.readInt(),
            replyCount = parcel.readInt(),
            like = parcel.readParcelable<Like?>(NewsFeed::class.java.classLoader),
            media = parcel.readParcelable<Media?>(NewsFeed::class.java.classLoader),
            createAt = parcel.readLong(),
            updateAt = parcel.readLong(),
            status = parcel.readString()!!,
            location = parcel.readParcelable<Location?>(NewsFeed::class.java.classLoader),
            geocode = parcel.readParcelable<Geocode?>(NewsFeed::class.java.classLoader),
            likeBy = parcel.readString(),
            privacy = parcel.readString(),
            directMessageCost = parcel.readInt(),
            shareUrl = parcel.readString(),
            avatarUrl = parcel.readString(),
            isCustomAvatar = parcel.readInt() != 0,
            directMessageFreeTime = parcel.readInt(),
            type = parcel.readString()!!,
            isFriend = parcel.readInt() != 0,
            isSelf = parcel.readInt() != 0,
            isLens = parcel.readInt() != 0,
            monetizationType = parcel.readString(),
            isFarcaster = parcel.readInt() != 0
        ).apply { contentLevel = parcel.readInt() }

        override fun newArray(size: Int): Array<NewsFeed?> = arrayOfNulls(size)
    }

    class Status {
        companion object {
            const val NORMAL = "normal"
            const val DELETE = "delete"
            const val REPORT = "create"
        }
    }

    class Type {
        companion object {
            const val IMAGE = "image"
            const val AD = "advertisement"
        }
    }

    class Privacy {
        companion object {
            const val PUBLIC = "public"
            const val PRIVATE = "private"
        }
    }

    // Returns an empty string when author or its id is null, so callers always get a non-null
    // value.
    fun getAuthorId(): String {
        return author?.id ?: ""
    }

    private fun hasLocation(): Boolean {
        return geocode != null
    }

    // Joins city and district with a full-width dot. With city "A" and district "B" the result is
    // "A．B". With only a district it is "．B", because the separator is always put before the
    // district. With neither it is "".
    private fun getLocationText(): String {
        var location = ""
        if (!geocode?.city.isNullOrEmpty()) {
            location = "${geocode?.city}"
        }
        if (!geocode?.district.isNullOrEmpty()) {
            location = "$location．${geocode?.district ?: ""}"
        }
        return location
    }

    // Returns "" when geocode has no coordinates. The distance is converted to kilometres: under 1
    // km it gives a fixed "< 1" text, otherwise one decimal, so 2345 m becomes "．2.3" followed by
    // the kilometre resource. Every result starts with the dot so it can be appended straight
    // after getLocationText.
    private fun getDistance(context: Context, location: android.location.Location): String {
        val target = geocode?.location
        target?.let {
            val targetLocation = android.location.Location("target").apply {
                this.latitude = it.lat
                this.longitude = it.lng
            }
            val distance: Float = targetLocation.distanceTo(location) / 1000f
            if (distance < 1f) {
                return "．< 1 ${context.getString(R.string.newsfeed_text_kilometer)}"
            }
            return String.format(
                "．%.01f %s",
                targetLocation.distanceTo(location) / 1000f,
                context.getString(R.string.newsfeed_text_kilometer)
            )
        }
        return ""
    }

    // With a geocode, the result is the location text plus the distance when a device location is
    // given. Without a geocode it is the unknown-location resource, even when a device location is
    // passed. When the author's birthday check returns true, a trailing separator dot is added.
    fun getInfoText(context: Context, location: android.location.Location?): String {
        var result = if (hasLocation()) {
            val locationText = getLocationText()
            if (location != null) "${locationText}${getDistance(context, location)}" else locationText
        } else {
            context.getString(R.string.newsfeed_text_unknown_location)
        }

        result = if (author?.isBirthday() == true) {
            "$result．"
        } else {
            result
        }

        return result
    }

    // Topic names are joined by single spaces with no trailing space. A null or empty topic list
    // gives "".
    fun getTopicNameText(): String {
        var text = ""
        topics?.let {
            it.forEachIndexed { index, topic ->
                text += topic.name
                if (index != it.size - 1) {
                    text += " "
                }
            }
        }
        return text
    }

    // Topic ids are joined with "/", so ids 3 and 7 give "3/7". Because of the string template, a
    // null id appears as the text "null".
    fun getTopicIds(): String {
        var topicIds = ""
        topics?.let {
            it.forEachIndexed { index, topic ->
                topicIds += "${topic.id}"
                if (index != it.size - 1) {
                    topicIds += "/"
                }
            }
        }
        return topicIds
    }

    fun getNewsfeedAvatarUrl(): String {
        return avatarUrl ?: ""
    }

    fun getThumbnailUrl(): String? {
        return media?.thumbnail
    }

    // When likeBy is empty, the result is the plain count followed by the newsfeed_text_likes
    // resource, for example "5 " plus that string.
    fun getLikeText(context: Context): String {
        return if (!likeBy.isNullOrEmpty()) {
            // The named friend is shown separately, so the remaining count excludes them
            String.format(context.getString(R.string.newsfeed_text_like_by), likeBy, likeCount - 1)
        } else {
            return "$likeCount ${context.getString(R.string.newsfeed_text_likes)}"
        }
    }

    // Maps monetizationType to an event value string. A null or unrecognised type falls through to
    // "roobie_only".
    fun getReplyMonetizationEventValue(): String {
        return when (monetizationType) {
            "iapAndRoobies" -> {
                "superlike_and_roobie"
            }
            "iapBlur" -> {
                "dm_to_unblur_image"
            }
            "iapOnly" -> {
                "superlike_only"
            }
            else -> {
                "roobie_only"
            }
        }
    }

    fun isLike(): Boolean {
        return like?.isLike ?: false
    }

    // Width divided by height of the attached media. Without media the default is 2:3. Float
    // division by a zero height gives Infinity or NaN rather than throwing.
    fun getRatio(): Float {
        return media?.run {
            width.toFloat() / height.toFloat()
        } ?: (2f / 3f)
    }

    fun isPrivate(): Boolean {
        return privacy == Privacy.PRIVATE
    }

    // Only the first topic decides the result. A null or empty topic list gives false.
    fun isPrivateTopic(): Boolean {
        val isPrivateTopic = topics?.firstOrNull()?.let {
            it.isPrivate
        } ?: false

        return isPrivateTopic
    }

    fun isShareable(): Boolean {
        return shareUrl.isNullOrEmpty().not()
    }

    // Formats likeCount in compact form: 1500 becomes "1.5 K", 2_000_000 becomes "2 M" and 999
    // stays "999". Exact multiples use %d so they show no ".0". String.format uses the default
    // locale, so the decimal separator can vary. If formatting throws, the plain count is
    // returned.
    fun socialLikeCount(): String {
        try {
            return when {
                // Since likeCount is an Int, this branch can show at most about "2.1 B".
                likeCount >= B -> {
                    if (likeCount % B == 0) {
                        String.format("%d B", likeCount / B)
                    } else {
                        String.format("%.1f B", likeCount.toFloat() / B)
                    }
                }

                likeCount in M -> {
                    if (likeCount % 1_000_000 == 0) {
                        String.format("%d M", likeCount / 1_000_000)
                    } else {
                        String.format("%.1f M", likeCount / 1_000_000f)
                    }
                }

                likeCount in K -> {
                    if (likeCount % 1_000 == 0) {
                        String.format("%d K", likeCount / 1_000)
                    } else {
                        String.format("%.1f K", likeCount / 1_000f)
                    }
                }

                else -> "$likeCount"
            }
        } catch (e: Exception) {
            return "$likeCount"
        }

    }

    // createAt is treated as epoch milliseconds, as both DateUtils.isToday and Date expect. Posts
    // from today get relative text from PrettyTime in the app locale; older posts get an absolute
    // "yyyy/MM/dd HH:mm" timestamp.
    fun getFormattedDate(): String {
        return if (DateUtils.isToday(createAt)) {
            PrettyTime(SystemUtils.getSelledexLocale()).format(Date(createAt))
        } else {
            me.selledex.uc.libs.utils.DateUtils.getDate(createAt, "yyyy/MM/dd HH:mm")
        }
    }

    // Updates the post locally by replacing like with a new Like for this id and adding one to the
    // count. It returns this so calls can be chained.
    fun like(): NewsFeed {
        like = Like.Builder().setNewsFeedId(id).setLike(true).build()
        likeCount = likeCount + 1
        return this
    }

    fun unlike(): NewsFeed {
        like = Like.Builder().setNewsFeedId(id).setLike(false).build()
        likeCount = likeCount - 1
        // The count is clamped at zero so that repeated unlikes never show a negative number.
        if (likeCount < 0) {
            likeCount = 0
        }
        return this
    }

    enum class BlurState { NO_BLUR, BLUR }

    // Set after loading (see NewsFeedPostProcessor); Realm keeps no copy of it.
    @Ignore
    var blurState: BlurState = BlurState.NO_BLUR

    // Content level the server rates the post with (2 = L2, 3 = L3); Realm schema 105 stores it.
    @SerializedName("contentLevel")
    var contentLevel: Int = 0

    val effectiveId: String get() = id.orEmpty()

    val resolvedAuthorId: String? get() = author?.id

    val isBlur: Boolean get() = monetizationType == "iapBlur"

    fun deleted(): Boolean = status == Status.DELETE

    // Someone else's iapBlur post stays blurred until its media is paid for.
    fun resolveBlurState(me: Me?): BlurState =
        if (isBlur && author?.id != me?.id && media?.isPaidUnlocked != true) BlurState.BLUR else BlurState.NO_BLUR

    // Compares only status, the like id, the like flag and likeCount, so changes to text or media
    // are not detected. If both posts have a null like, the like checks count as equal.
    fun isSame(newsFeed: NewsFeed): Boolean {
        return status == newsFeed.status
            && (like?.id == newsFeed.like?.id)
            && (like?.isLike == newsFeed.like?.isLike)
            && (likeCount == newsFeed.likeCount)
    }

    // A post with no thumbnail is always text-only. A post with a thumbnail uses
    // ImageUtils.isTextOnlyId on its media id only when the new-editor flag is on and the post was
    // created after the remote-config timestamp; otherwise it is treated as an image post.
    fun isTextOnly(): Boolean {
        val noImage = getThumbnailUrl().isNullOrEmpty()
        return if (noImage) {
            true
        } else {
            if (RemoteConfigCache.isNewNewsFeedEditor && createAt > RemoteConfigCache.textOnlyTimeStamp) {
                ImageUtils.isTextOnlyId(media?.id)
            } else {
                false
            }
        }
    }

    override fun describeContents(): Int = 0

    // The write order must match createFromParcel exactly. Booleans are written as 1 or 0. Topics
    // go through TopicRealmListParceler.write, which createFromParcel reads back with
    // TopicRealmListParceler.create.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeParcelable(this.author, flags)
        dest.writeString(this.text)
        with(TopicRealmListParceler) { topics.write(dest, flags) }
        dest.writeInt(this.likeCount)
        dest.writeInt(this.replyCount)
        dest.writeParcelable(this.like, flags)
        dest.writeParcelable(this.media, flags)
        dest.writeLong(this.createAt)
        dest.writeLong(this.updateAt)
        dest.writeString(this.status)
        dest.writeParcelable(this.location, flags)
        dest.writeParcelable(this.geocode, flags)
        dest.writeString(this.likeBy)
        dest.writeString(this.privacy)
        dest.writeInt(this.directMessageCost)
        dest.writeString(this.shareUrl)
        dest.writeString(this.avatarUrl)
        dest.writeInt(if (this.isCustomAvatar) 1 else 0)
        dest.writeInt(this.directMessageFreeTime)
        dest.writeString(this.type)
        dest.writeInt(if (this.isFriend) 1 else 0)
        dest.writeInt(if (this.isSelf) 1 else 0)
        dest.writeInt(if (this.isLens) 1 else 0)
        dest.writeString(this.monetizationType)
        dest.writeInt(if (this.isFarcaster) 1 else 0)
        dest.writeInt(this.contentLevel)
    }

}
