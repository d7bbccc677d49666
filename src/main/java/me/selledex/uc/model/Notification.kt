/*
 * Defines the in-app notification record, which Gson fills from JSON, Realm stores with id as its
 * primary key, and Android passes between components as a Parcelable. Type, Status and Group hold
 * the string codes kept in the type, status and group fields. Per-type settings travel as one JSON
 * object string in extra, read key by key through getExtraValue. onClick logs an analytics event,
 * then uses the type and the callToAction URI to pick a screen, browser, share sheet or promotion
 * relay. Builder assembles notifications outside JSON parsing.
 */
package me.selledex.uc.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.orhanobut.logger.Logger
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.notificationlist.NotificationListViewModel
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.userProfile.UserProfileActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class is open and every constructor parameter has a default, so Notification() can build an
 * empty record, as Builder.build does. The JSON keys differ from some property names:
 * notificationType fills type, and createdAt and updatedAt fill createAt and updateAt.
 */
@Parcelize
@RealmClass
open class Notification(
        @SerializedName("id")
        @PrimaryKey var id: String? = null,
        @SerializedName("notificationType")
        var type: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("imageUrl")
        var imageUrl: String? = null,
        @SerializedName("callToAction")
        var callToAction: String? = null,

        @SerializedName("createdAt")
        var createAt: Long = 0,
        @SerializedName("updatedAt")
        var updateAt: Long = 0,
        @SerializedName("status")
        var status: String = Status.UNREAD,

        @SerializedName("extra")
        var extra: String? = null,

        @SerializedName("showOnList")
        var showOnList: Boolean = true,
        @SerializedName("isSilent")
        var isSilent: Boolean = true,
        @SerializedName("group")
        var group: String? = null) : RealmModel, Parcelable {

    /**
     * Status codes kept in status. The unread state is stored as the text "default", so isUnread
     * compares against that string.
     */
    class Status {
        companion object {
            const val UNREAD = "default"
            const val VIEWED = "viewed"
            const val DELETE = "delete"
        }
    }

    class Group {
        companion object {
            const val NORMAL = "normal"
            const val OFFICIAL = "official"
        }
    }

    /**
     * Values that type may hold. onClick acts only on the types that have a branch there, and any
     * other type, such as ANNOUNCEMENT, does nothing beyond the click analytics event.
     */
    class Type {
        companion object {
            const val PROMOTION_PAGE = "promotionPage"

            const val ANNOUNCEMENT = "announcement"
            const val PRIVATE_KEY = "privateKey"

            const val UNSEND = "unsend"
            const val RETRIEVE = "retrieve"

            const val LIKE = "like"
            const val MUTUAL_LIKE = "mutualLike"

            const val SHARE = "share"

            const val MONETIZATION = "monetization"

            const val FRIEND_POST = "friendPost"

            const val MATCH_NOTICE = "matchNotice"

            const val UNLOCK_TOPIC = "unlockTopic"

            const val DAILY_MATCH = "dailyMatch"

            const val INSTANT_MATCH = "instantMatch"

            const val WEB_VIEW = "webView"

            const val MESSAGE = "message"

            const val UPDATED_ME = "updateMe"

            const val UPDATE_MISSION = "updateMission"

            const val UPDATE_USER = "updateUser"
            const val UPDATE_CHAT_ROOM = "updateChatroom"

            const val OPEN_CHAT_ROOM = "openChatRoom"

            const val LIKE_LIMIT_FINISHED = "likeLimitFinished"

            const val BROWSER = "browser"

            const val INSTANT_MATCH_OPEN = "startInstantMatch"

            const val CHAT_REVIEW = "chatroomReview"

            const val MISSION = "mission"

            const val BECOME_FRIEND = "becomeFriends"

            const val TYPEFORM = "typeform"

            const val SYSTEM = "system"
        }
    }

    fun isUnread() = status == Status.UNREAD

    /**
     * Parses extra again on every call. An empty or null extra, invalid JSON, or a missing key all
     * give null, and in the last two cases the exception message is also logged as a warning.
     */
    fun getExtraValue(key: String): String? {
        return if (extra.isNullOrEmpty()) {
            return null
        } else {
            try {
                return JSONObject(extra.toString()).getString(key)
            } catch (e: Exception) {
                e.message?.let { Logger.w(it) }
            }
            null
        }
    }

    /**
     * The value under key must itself be JSON array text. For example, if that value is ["a","b"],
     * the result is the list a, b. A null or empty extra, a missing key, or an empty value gives
     * null.
     */
    fun getExtraValueList(key: String): List<String>? {
        return if (extra.isNullOrEmpty()) {
            return null
        } else {
            (getExtraValue(key)?.takeIf { it.isNotEmpty() })?.let { value ->
                val json = JSONArray(value)
                val result = ArrayList<String>()
                for (i in 0 until json.length()) {
                    result.add(json.getString(i))
                }
                result
            }
        }
    }

    /**
     * Every click logs one in_app_notification_clicked event first, and then the type picks the
     * action. The tag is read from extra, so it is null when extra has no content_type.
     */
    fun onClick(context: Context) {
        val uri = if (callToAction.isNullOrEmpty()) null else Uri.parse(callToAction)

        // Third segment of the call-to-action path, used as the target id
        val split = uri?.path?.split("/")
        // For a callToAction whose path is /chatroom/abc, splitting on "/" gives "", "chatroom",
        // "abc", so arg is "abc". A path with fewer than three parts leaves arg null, and the
        // branches that need arg then do nothing.
        val arg = if (split != null && split.size > 2) split[2] else null

        Analytics.Builder()
                .setEventProperty("content_type", getExtraValue("content_type"))
                .logEvent(context, "in_app_notification_clicked")
        when (type) {
            Type.PRIVATE_KEY -> IntentUtils.openMainActivity(context, false, null, arg, null)
            Type.FRIEND_POST -> arg?.let { IntentUtils.startRecentNewsFeedActivity(context, it) }
            Type.SYSTEM -> {
                // A numeric endAt in extra pushes the pair (end time, promotion-clicked via value)
                // to MainViewModel's relay. A missing or non-numeric endAt skips this and moves
                // straight to the content_type check.
                getExtraValue("endAt")?.toLongOrNull()?.let { end ->
                    MainViewModel.subscriptionPromotionRelay.accept(end to SubscriptionVia.PROMOTION_NOTIFICATION_CLICKED.value)
                }
                when (getExtraValue("content_type")) {
                    "disconnect_chatroom" -> {
                        // A disconnect_chatroom notice opens the profile of the user id in extra's
                        // user key. It is tagged as coming from a chat-list avatar click and
                        // tracked as coming from a notification.
                        getExtraValue("user")?.let { userId ->
                            IntentUtils.startUserProfile(context, UserProfileActivity.Via.CHAT_LIST_AVATAR_CLICKED, userId, false, UserProfileActivity.EventTrackingVia.NOTIFICATION)
                        }
                    }
                }
            }
            Type.UNLOCK_TOPIC -> {

            }

            Type.TYPEFORM -> {
                // The Typeform links are loaded on the IO dispatcher, and the browser opens from
                // the callback with the url it receives. Nothing happens when callToAction is
                // null.
                callToAction?.let {
                    launch(Dispatchers.IO) {
                        UiUtils.loadTypeformLinks(it) { url ->
                            IntentUtils.openUrl(context, url)
                        }
                    }
                }
            }

            Type.MONETIZATION -> {
                launch(Dispatchers.IO) {
                    // The Me record is read from Realm on the IO dispatcher. It decides between
                    // the monetization screen and the screen listing its conditions, and when no
                    // Me is stored, nothing opens.
                    RealmManager.query(Me::class.java)?.let { me ->
                        if (me.isMonetizationPermitted()) {
                            IntentUtils.startMonetization(context)
                        } else {
                            IntentUtils.startMonetizationCondition(context)
                        }
                    }
                }
            }
            Type.INSTANT_MATCH -> {
                if (arg != null) {
                    IntentUtils.openChatRoom(context, arg)
                }
            }
            Type.LIKE -> {
                uri?.let {
                    // The news feed id comes from the newsFeedId query parameter of the
                    // callToAction URI, not from the path segment held in arg.
                    val newsFeedId = it.getQueryParameter("newsFeedId")
                    if (newsFeedId != null) IntentUtils.startLikeUsersActivity(context, newsFeedId, null)
                }
            }
            Type.SHARE -> {
                Analytics.Builder().setEventProperty("channel", "notification")
                        .setEventProperty("topic_name", getExtraValue("topicId"))
                        .logEvent(context, "unique_private_key_shared")
                Analytics.Builder().logEvent(context, "private_key_notif_clicked")
                // The whole extra string is passed along, and shareText reads its text key.
                shareText(context, extra)
            }
            Type.BROWSER -> {
                // When content_type is present, this logs a second in_app_notification_clicked
                // event on top of the one logged at the start of onClick.
                getExtraValue("content_type")?.let {
                    Analytics.Builder()
                            .setEventProperty("content_type", it)
                            .logEvent(context, "in_app_notification_clicked")
                }
                // This is a plain ACTION_VIEW intent on the callToAction URI. If no app can handle
                // it, startActivity throws, and the exception is recorded instead of ending the
                // click.
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(callToAction))
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.record()
                }
            }
            Type.INSTANT_MATCH_OPEN -> {
                val intent = Intent(context, InstantMatchActivity::class.java)
                // The activity receives EXTRA_AUTO_CREATE set to true.
                intent.putExtra("EXTRA_AUTO_CREATE", true)
                context.startActivity(intent)
            }
            Type.MISSION -> {
                IntentUtils.startMissionBoard(context, MissionBoardActivity.Via.HOME_PAGE)
            }
            Type.BECOME_FRIEND -> {
                arg?.let {
                    IntentUtils.openChatRoom(context, arg)
                }
            }
            Type.MESSAGE -> {
                arg?.let {
                    IntentUtils.openChatRoom(context, arg)
                }
            }
            Type.WEB_VIEW -> {
                // A null title becomes an empty title. A null callToAction returns from onClick
                // before startWebView is called.
                IntentUtils.startWebView(context, title
                        ?: "", callToAction ?: return)
            }
            Type.PROMOTION_PAGE -> {
                // Unlike the SYSTEM branch, this branch sends the end time to
                // NotificationListViewModel's relay, tagged with the text "notification".
                getExtraValue("endAt")?.toLongOrNull()?.let { end ->
                    NotificationListViewModel.subscriptionPromotionRelay.accept(end to "notification")
                }
            }
        }
    }

    private fun shareText(context: Context, json: String?) {
        // Blank or null JSON shares nothing. Invalid JSON, or a missing text key, throws
        // JSONException, which is logged as a warning, so the share sheet is not opened.
        if (!json.isNullOrBlank()) {
            try {
                val jsonObject = JSONObject(json)
                val text = jsonObject.getString("text")
                IntentUtils.shareText(context, text, 101)
            } catch (e: JSONException) {
                Logger.w(e.message.toString())
            }
        }
    }

    /**
     * Each setter returns the same Builder so the calls can be chained. Fields that are never set
     * keep the defaults declared here.
     */
    class Builder {
        private var id: String? = null
        private var type: String? = null
        private var title: String? = null
        private var text: String? = null
        private var imageUrl: String? = null
        private var callToAction: String? = null

        private var createAt: Long = 0

        private var extra: String? = null

        /**
         * This defaults to false, while the class itself defaults to true. Built notifications
         * therefore carry false unless setShowOnList is called.
         */
        private var showOnList: Boolean = false
        private var isSilent: Boolean = true
        private var group: String? = null

        fun setId(id: String): Builder {
            this.id = id
            return this
        }

        fun setType(type: String?): Builder {
            this.type = type
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setImageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun setCallToAction(callToAction: String?): Builder {
            this.callToAction = callToAction
            return this
        }

        fun setCreateAt(createAt: Long): Builder {
            this.createAt = createAt
            return this
        }

        fun setExtra(extra: String?): Builder {
            this.extra = extra
            return this
        }

        fun setGroup(group: String?): Builder {
            this.group = group
            return this
        }

        fun setSilent(isSilent: Boolean): Builder {
            this.isSilent = isSilent
            return this
        }

        fun setShowOnList(showOnList: Boolean): Builder {
            this.showOnList = showOnList
            return this
        }

        /**
         * Copies every builder field into a default Notification. status and updateAt have no
         * setter, so every built notification starts as unread with updateAt at 0.
         */
        fun build(): Notification {
            val notification = Notification()
            notification.id = this.id
            notification.type = this.type
            notification.title = this.title
            notification.text = this.text
            notification.imageUrl = this.imageUrl
            notification.callToAction = this.callToAction
            notification.createAt = this.createAt
            notification.extra = this.extra
            notification.isSilent = this.isSilent
            notification.showOnList = this.showOnList
            notification.group = this.group
            return notification
        }
    }
}
