/*
 * Models one feed post as parsed from JSON through Gson's serialized names and passed between
 * Android components as a Parcelable. It also turns the raw fields into display text: a relative
 * or absolute date, topic names, a location and distance line, and a like summary. A few methods
 * change the post in place, such as like() and the var flags, and toOld() copies it into the older
 * NewsFeed model for code that still expects that type. Media, geocode and topics may each be
 * null, and every helper falls back to an empty string or a fixed value when they are.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcelable
import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import me.selledex.uc.R
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.realm.TopicRealmListParceler
import org.ocpsoft.prettytime.PrettyTime
import java.util.Date

@Parcelize
data class NewsFeedNew(
        @SerializedName("id") val id: String,
        @SerializedName("authorId") val authorId: String,
        @SerializedName("text") val text: String,
        @SerializedName("topics") var topics: @WriteWith<TopicRealmListParceler> RealmList<Topic>?,
        @SerializedName("likeCount") var likeCount: Int,
        @SerializedName("attachment") val media: Media?,
        @SerializedName("createdAt") val createdAt: Long,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("geocode") var geocode: Geocode?,
        @SerializedName("like") var like: Like?,
        @SerializedName("likeCountFriendName") var likeBy: String?,
        @SerializedName("privacy") var privacy: String,
        @SerializedName("shareUrl") val shareUrl: String?,
        @SerializedName("directMessageCost") val directMessageCost: Int,
        @SerializedName("directMessageFreeTime") val directMessageFreeTime: Int,

        @SerializedName("isCustomAvatar") val isCustomAvatar: Boolean,
        @SerializedName("avatarUrl") val avatarUrl: String,
        @SerializedName("gender") val gender: Int,
        @SerializedName("displayName") val displayName: String? = null,
        @SerializedName("authorBirthday") val authorBirthday: Long? = null,
        var type: String? = null,
        var isSelf: Boolean = false,
        var isFriend: Boolean = false,
        var isLens: Boolean = false,
        @SerializedName("monetizationType") var monetizationType: String,
        var isFarcaster: Boolean = false
) : Parcelable {

    // Compares every constructor property, including the mutable flags and counts, so the same
    // post after a like (with a new likeCount) is not equal to its earlier copy; use isSame for
    // identity by id alone.
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else {
            if (other !is NewsFeedNew) false
            else {
                id == other.id
                        && authorId == other.authorId
                        && text == other.text
                        && topics == other.topics
                        && likeCount == other.likeCount
                        && media == other.media
                        && createdAt == other.createdAt
                        && updatedAt == other.updatedAt
                        && geocode == other.geocode
                        && like == other.like
                        && likeBy == other.likeBy
                        && privacy == other.privacy
                        && shareUrl == other.shareUrl
                        && directMessageCost == other.directMessageCost
                        && directMessageFreeTime == other.directMessageFreeTime
                        && isCustomAvatar == other.isCustomAvatar
                        && avatarUrl == other.avatarUrl
                        && gender == other.gender
                        && displayName == other.displayName
                        && authorBirthday == other.authorBirthday
                        && type == other.type
                        && isSelf == other.isSelf
                        && isFriend == other.isFriend
                        && isLens == other.isLens
                        && monetizationType == other.monetizationType
                        && isFarcaster == other.isFarcaster
            }
        }
    }

    fun isSame(newsFeed: NewsFeedNew): Boolean {
        return newsFeed.id == id
    }

    fun isPrivate(): Boolean {
        return this.privacy == "private"
    }

    // createdAt is read as epoch milliseconds by both DateUtils.isToday and Date. Posts from today
    // get relative wording from PrettyTime in SystemUtils.selledexLocale, while older ones get a
    // fixed "yyyy/MM/dd HH:mm" stamp.
    fun getFormattedDate(): String {
        val date: String
        date = if (DateUtils.isToday(createdAt)) {
            PrettyTime(SystemUtils.getSelledexLocale()).format(Date(createdAt))
        } else {
            me.selledex.uc.libs.utils.DateUtils.getDate(createdAt, "yyyy/MM/dd HH:mm")
        }
        return date
    }

    // Joins topic names with single spaces and no trailing space, so topics A, B and C give "A B
    // C". A null or empty list gives "".
    fun getTopicNameText(): String {
        var text = ""
        if (topics == null) {
            return text
        }
        topics?.forEachIndexed { index, topic ->
            text += topic.name
            if (index != (topics?.size ?: 0) - 1) text += " "
        }
        return text
    }

    // Builds the post's location text, appends the distance only when the caller passes a current
    // location, and otherwise shows the unknown-location string.
    fun getInfoText(context: Context, location: android.location.Location?): String {
        var infoText: String
        if (hasLocation()) {
            infoText = getLocationText()
            if (location != null) {
                val distance = getDistance(context, location)
                infoText += distance
            }
        } else {
            infoText = context.getString(R.string.newsfeed_text_unknown_location)
        }
        // A null authorBirthday is passed as 0L, and a matching birthday adds a trailing "．"
        // marker.
        if (me.selledex.uc.libs.utils.DateUtils.isBirthday(authorBirthday ?: 0L)) infoText += "．"
        return infoText
    }

    private fun hasLocation(): Boolean {
        return geocode?.city.isNotNullOrEmpty() || geocode?.district.isNotNullOrEmpty()
    }

    // With city "X" and district "Y" this gives "X．Y". A district alone gives "．Y", and
    // hasLocation guarantees that at least one of them is present.
    private fun getLocationText(): String {
        var text = ""
        if (!geocode?.city.isNullOrEmpty()) text += geocode?.city
        if (!geocode?.district.isNullOrEmpty()) text += "．${geocode?.district}"
        return text
    }

    // Distance in kilometres between the post's location and the given one
    private fun getDistance(context: Context, location: android.location.Location): String {
        // Returns no distance text when the geocode has no coordinates, even if it has a city or
        // district.
        val geoLocation = geocode?.location ?: return ""
        val targetLocation = android.location.Location("target")
        targetLocation.latitude = geoLocation.lat
        targetLocation.longitude = geoLocation.lng

        // distanceTo returns metres as a Float, so 2500 m becomes 2.5 here.
        val distance = targetLocation.distanceTo(location) / 1000
        val text: String
        // Anything under 1 km shows as "< 1". For example, 2.5 formats as "．2.5" followed by the
        // kilometre label, using one decimal place.
        text = if (distance < 1) {
            "．< 1 ${context.getString(R.string.newsfeed_text_kilometer)}"
        } else {
            String.format("．%.01f %s", distance, context.getString(R.string.newsfeed_text_kilometer))
        }
        return text
    }

    fun isShareable(): Boolean = !shareUrl.isNullOrEmpty()

    fun getThumbnailUrl(): String? = media?.thumbnail

    // Maps the monetization string to an analytics value. Any value other than IAP_ONLY and
    // IAP_AND_ROOBIES, including ROOBIES_ONLY, IAP_BLUR and unknown strings, falls to
    // "roobie_only".
    fun getReplyMonetizationEventValue(): String {
        return when (monetizationType) {
            MonetizationType.IAP_ONLY -> "superlike_only"
            MonetizationType.IAP_AND_ROOBIES -> "superlike_and_roobie"
            else -> "roobie_only"
        }
    }

    // Mutates this post and returns the same instance, not a copy. Nothing checks the existing
    // like, so each call adds one to likeCount.
    fun like(): NewsFeedNew {
        like = Like.Builder()
                .setNewsFeedId(id)
                .setLike(true)
                .build()
        likeCount++
        return this
    }

    // Gives the width-to-height ratio of the media. With no media it returns a fixed default
    // instead.
    fun getRatio(): Float {
        return media?.let {
            it.width.toFloat() / it.height.toFloat()
        } ?: 0.6666667f
    }

    // Joins topic ids with "/" and no trailing separator, so ids "1" and "2" give "1/2". A null
    // list gives "".
    fun getTopicIds(): String {
        var tagIds = ""
        if (topics == null) {
            return tagIds
        }
        topics?.forEachIndexed { index, topic ->
            tagIds += topic.id
            if (index != (topics?.size ?: 0) - 1) tagIds += "/"
        }
        return tagIds
    }

    // With no friend name the text is the count followed by the likes label. Otherwise the format
    // string receives the friend's name and likeCount - 1, so 5 likes become the name plus 4
    // others.
    fun getLikeText(context: Context): String {
        var likeText: String
        if (likeBy.isNullOrEmpty()) {
            likeText = "$likeCount ${context.getString(R.string.newsfeed_text_likes)}"
        } else {
            likeText = context.getString(R.string.newsfeed_text_like_by)
            likeText = String.format(likeText, likeBy, likeCount - 1)
        }
        return likeText
    }

    // The arguments are positional and must follow NewsFeed's constructor order. The author
    // becomes a User built only from authorId, several old-model fields are filled with 0 or null,
    // and a null type becomes "image".
    fun toOld(): NewsFeed {
        return NewsFeed(id, User(authorId), text, topics, likeCount, 0,
                null, media, createdAt, updatedAt,
                NewsFeed.Status.NORMAL, null, geocode, likeBy,
                privacy, directMessageCost,
                shareUrl, avatarUrl,
                isCustomAvatar,
                directMessageFreeTime,
                type ?: "image",
                isFriend, isSelf, isLens, monetizationType, isFarcaster)
    }

    // Text-only posts have no thumbnail, or carry a text-only image from the new editor
    fun isTextOnly(): Boolean {
        return getThumbnailUrl().isNullOrEmpty() || imageCondition()
    }

    // All three checks must hold: the remote-config flag is on, the post is newer than the
    // configured timestamp, and ImageUtils recognises the media id.
    private fun imageCondition(): Boolean {
        return RemoteConfigCache.isNewNewsFeedEditor
                && createdAt > RemoteConfigCache.textOnlyTimeStamp
                && ImageUtils.isTextOnlyId(media?.id)
    }

    // These are the raw strings expected in monetizationType and compared in
    // getReplyMonetizationEventValue.
    class MonetizationType {
        companion object {
            const val IAP_AND_ROOBIES: String = "iapAndRoobies"
            const val IAP_ONLY: String = "iapOnly"
            const val ROOBIES_ONLY: String = "roobiesOnly"
            const val IAP_BLUR: String = "iapBlur"
        }
    }
}
