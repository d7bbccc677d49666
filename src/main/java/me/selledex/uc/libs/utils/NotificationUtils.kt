/*
 * Turns incoming push payloads into system notifications on one high-importance channel.
 * notifyMessage reads the payload's type and call-to-action URI, picks a target screen or a
 * browser view, wraps it in a PendingIntent and passes it to createAndNotify. createAndNotify may
 * first download a large icon with Fresco, then postNotification builds the notification and posts
 * it. Each notification is posted with the payload id as tag and its creation time as numeric id,
 * and cancelNotification relies on that same pair. The id of the chat room the user has open is
 * kept in shared preferences, so message alerts for that room can be held back while the app is in
 * the foreground.
 */
package me.selledex.uc.libs.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri

import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import com.vicpin.krealmextensions.queryFirst

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers

import me.selledex.uc.R
import me.selledex.uc.broadcast.DirectReplyReceiver
import me.selledex.uc.libs.extension.appInForeground
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Notification
import me.selledex.uc.module.chatRoom.ChatRoomActivity
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.module.likeList.LikeUsersActivity
import me.selledex.uc.module.maintab.MainActivity
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.newsfeedpage.list.recent.RecentNewsFeedActivity
import me.selledex.uc.module.profile.deposit.monetization.MonetizationActivity
import me.selledex.uc.module.profile.deposit.monetizationcondition.MonetizationConditionActivity
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.userProfile.UserProfileActivity

object NotificationUtils {
    /**
     * Used both when the channel is created and by the builder in postNotification, so the two
     * always refer to the same channel. Changing the value registers a separate new channel
     * instead of renaming the existing one.
     */
    const val CHANNEL_ID = "Selledex normal"
    /**
     * Extra key under which createIntent stores the payload's content_type for the screen being
     * launched.
     */
    private const val EXTRA_NOTIFICATION_CONTENT_TYPE = "EXTRA_NOTIFICATION_CONTENT_TYPE"
    /**
     * Extra key carrying the payload's original id inside the direct-reply broadcast intent.
     */
    const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"

    /**
     * Registers the channel with high importance, badge, vibration, lights and the default
     * notification sound. Below Android O there are no channels and nothing happens. On O and
     * later the system keeps the user's importance and sound settings once a channel exists, so
     * editing these values does not change a channel that is already installed.
     */
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
                enableVibration(true)
                enableLights(true)
                lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
                description = context.getString(R.string.app_name)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
            }.also {
                // Creating a channel whose ID already exists does not duplicate it; the platform
                // only updates its name and description.
                NotificationManagerCompat.from(context)
                    .createNotificationChannel(it)
            }
        }
    }

    /**
     * Dispatches on the payload type. Each branch chooses a target and ends in createAndNotify.
     * Branches that skip createAndNotify drop the payload silently: the user is viewing the room,
     * no Me record exists, endAt is missing or not numeric, or a required id is null.
     */
    fun notifyMessage(context: Context, notification: Notification) {
        // Silent payloads never show anything. Their only possible effect is to remove an earlier
        // notification.
        if (notification.isSilent) {
            // Cancel recently sent notification
            when (notification.type) {
                "unsend", "retrieve" -> {
                    // Matches on this payload's id and createAt, so the silent payload has to
                    // carry the same values as the notification it retracts.
                    cancelNotification(context = context, notification = notification)
                }
            }
            return
        }
        val url = Uri.parse(notification.callToAction)
        // The third path segment is treated as the target id. For example, a path of /chatRoom/123
        // splits into ["", "chatRoom", "123"]; the size is 3, so id becomes 123. A path with fewer
        // segments gives null.
        val paths = url.path?.split("/") ?: listOf()
        val id = if (paths.size > 2) paths[2] else null
        // Forwarded to every screen intent built with createIntent, so the launched screen can see
        // which content type the notification carried.
        val contentType = notification.getExtraValue("content_type")

        Logger.i("notification.type: ${notification.type}")
        when (notification.type) {
            "message" -> {
                // Shows the message unless the app is in the foreground and the stored current
                // room equals this id. If no room is stored and id is also null, the two nulls
                // compare equal, so a foreground app suppresses the message in that case too.
                if (!context.appInForeground() || getCurrentChatRoom(context = context) != id) {
                    // Local Realm lookup of the room. Only a stored status of "expired" routes to
                    // the main screen; a room that is missing locally still takes the chat-room
                    // path.
                    val chatRoom = ChatRoom().queryFirst {
                        equalTo("id", id)
                    }
                    if (chatRoom?.status == "expired") {
                        val intent = createIntent(context, MainActivity::class.java, contentType).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        createAndNotify(context, notification, createPendingIntent(context, intent))
                    } else {
                        // Open chat room pending intent
                        val intent = createIntent(context, ChatRoomActivity::class.java, contentType).apply {
                            putExtra("EXTRA_CHAT_ROOM_ID", id)
                        }
                        val anotherIntent = createPendingIntent(context, intent)

                        // The reply broadcast goes to DirectReplyReceiver with the room and the
                        // original notification id. The request code is the creation time, so two
                        // messages with the same createAt share one PendingIntent, and
                        // FLAG_UPDATE_CURRENT replaces its extras with the newer ones.
                        // FLAG_MUTABLE on S and later lets the system insert the typed reply into
                        // the intent.
                        val replyPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                            context,
                            notification.createAt.toInt(),
                            Intent(context, DirectReplyReceiver::class.java).apply {
                                putExtra("EXTRA_CHAT_ROOM_ID", id)
                                putExtra(EXTRA_NOTIFICATION_ID, notification.id)
                            },
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        // Inline reply action. The typed text is stored under the RemoteInput
                        // result key "MESSAGE_TEXT", which the receiver has to read with that same
                        // key.
                        val action = NotificationCompat.Action.Builder(
                            android.R.drawable.ic_input_add,
                            context.getString(R.string.bottom_sheet_reply_message),
                            replyPendingIntent
                        ).addRemoteInput(
                            RemoteInput.Builder("MESSAGE_TEXT").build()
                        ).build()

                        // Rewrites the id, which becomes the notification tag, as
                        // "msg-<room>-<original>": room 42 with id abc gives "msg-42-abc".
                        // postNotification parses the room back out of this to clear older
                        // notifications for that room. The passed object is mutated, so any later
                        // reads of notification.id see the prefixed form.
                        notification.id = "msg-$id-${notification.id}"
                        createAndNotify(
                            context = context,
                            notification = notification,
                            pendingIntent = anotherIntent,
                            action = action
                        )
                    }

                }
            }
            "instantMatch" -> {
                // Uses the same foreground and current-room check as messages, so instant-match
                // alerts stay hidden while the user has the room with this id open.
                if (!context.appInForeground() || getCurrentChatRoom(context = context) != id) {
                    val intent = createIntent(context, InstantMatchActivity::class.java, contentType)
                    createAndNotify(context, notification, createPendingIntent(context, intent))
                }
            }
            "startInstantMatch" -> {
                if (!context.appInForeground() || getCurrentChatRoom(context = context) != id) {
                    val intent = createIntent(context, InstantMatchActivity::class.java, contentType).apply {
                        // This extra is the only difference from the plain instant-match intent
                        // above.
                        putExtra("EXTRA_AUTO_CREATE", true)
                    }
                    createAndNotify(context, notification, createPendingIntent(context, intent))
                }
            }
            "friendPost" -> {
                // The path id is passed as the news feed id; a short path passes null.
                val intent = createIntent(context, RecentNewsFeedActivity::class.java, contentType).apply {
                    putExtra("EXTRA_NEWS_FEED_ID", id)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "unlockTopic" -> {
                // Opens the main screen with the drawer action. The share and announcement
                // branches build the same intent.
                val intent = createIntent(context, MainActivity::class.java, contentType).apply {
                    action = "me.selledex.uc.action.OPEN_DRAWER"
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "like" -> {
                // Unlike other branches, the feed id comes from the newsFeedId query parameter and
                // not from the path. If the parameter is absent, the extra is null.
                val newsFeedId = url.getQueryParameter("newsFeedId")
                val intent = createIntent(context, LikeUsersActivity::class.java, contentType).apply {
                    putExtra("EXTRA_NEWS_FEED_ID", newsFeedId)
                    putExtra("EXTRA_TITLE", notification.title)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "chatroomReview", "becomeFriends" -> {
                val intent = createIntent(context, ChatRoomActivity::class.java, contentType).apply {
                    putExtra("EXTRA_CHAT_ROOM_ID", id)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "openChatRoom" -> {
                // Shadows the path id with the first value of the user_Id extra list. If the list
                // itself is null, the user id extra is null.
                val id = notification.getExtraValueList("user_Id")?.first()
                    val intent = createIntent(context, ChatRoomActivity::class.java, contentType).apply {
                        action = "EXTRA_SQUID_GAME"
                        putExtra("EXTRA_USER_ID", id)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "monetization" -> {
                // Realm is queried on an IO coroutine, so this branch posts asynchronously and
                // notifyMessage returns before the notification appears. If there is no Me record,
                // no notification is posted.
                launch(Dispatchers.IO) {
                    RealmManager.query(Me::class.java)?.let { me ->
                        val activityClass = if (me.isMonetizationPermitted()) {
                            MonetizationActivity::class.java
                        } else {
                            MonetizationConditionActivity::class.java
                        }
                        val intent = createIntent(
                            context = context,
                            clazz = activityClass,
                            contentType = contentType
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        val pendingIntent = createPendingIntent(
                            context = context,
                            intent = intent
                        )
                        createAndNotify(context, notification, pendingIntent)
                    }
                }
            }
            "share" -> {
                val intent = createIntent(context, MainActivity::class.java, contentType).apply {
                    action = "me.selledex.uc.action.OPEN_DRAWER"
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "privateKey" -> {
                val intent = createIntent(context, MainActivity::class.java, contentType)
                // An empty or missing path id opens the key-entry action; otherwise the id itself
                // travels as the private-key extra.
                if (id.isNullOrEmpty()) {
                    intent.action = "me.selledex.uc.action.INPUT_PRIVATE_KEY"
                } else {
                    intent.putExtra("EXTRA_PRIVATE_KEY", id)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "announcement" -> {
                val intent = createIntent(context, MainActivity::class.java, contentType).apply {
                    action = "me.selledex.uc.action.OPEN_DRAWER"
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "typeform" -> {
                // With a null call-to-action nothing is posted. Otherwise the link is resolved on
                // an IO coroutine.
                notification.callToAction?.let { url ->
                    launch(Dispatchers.IO) {
                        // The notification is posted from this callback, using the string it
                        // receives as the ACTION_VIEW target.
                        UiUtils.loadTypeformLinks(url) {
                            val intent = Intent(Intent.ACTION_VIEW, it.toUri())
                            // The request code is a random number seeded from the clock, which
                            // gives each browser PendingIntent its own slot instead of reusing an
                            // earlier one. This one is not one-shot, so it can fire more than
                            // once.
                            val anotherIntent = PendingIntent.getActivity(
                                context,
                                Random(System.currentTimeMillis()).nextInt(),
                                intent,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                            createAndNotify(context, notification, anotherIntent)
                        }
                    }
                }
            }
            "browser" -> {
                // Opens the raw call-to-action in whatever app handles ACTION_VIEW for that URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(notification.callToAction))
                val anotherIntent = PendingIntent.getActivity(
                    context,
                    Random(System.currentTimeMillis()).nextInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                createAndNotify(context, notification, anotherIntent)
            }
            "system" -> {
                // This reads the same content_type extra that is already held in contentType.
                val value = notification.getExtraValue("content_type")
                if (value == "disconnect_chatroom") {
                    // A disconnect notice needs the path id to open the profile; without it
                    // nothing is posted.
                    id?.let {
                        val intent = createIntent(context, UserProfileActivity::class.java, contentType).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("PARAM_VIA", UserProfileActivity.Via.CHAT_LIST_AVATAR_CLICKED)
                            putExtra("PARAM_USER_ID", id)
                            putExtra("PARAM_IS_FRIEND", false)
                        }
                        createAndNotify(context, notification, createPendingIntent(context, intent))
                    }
                } else if (notification.callToAction == "promotionPage") {
                    // Here endAt comes from the payload extras and has to parse as a Long. If it
                    // is missing or not numeric, the payload is dropped.
                    notification.getExtraValue("endAt")?.toLongOrNull()?.let { endAt ->
                        val intent = createIntent(context, SubscriptionPromotionActivity::class.java, contentType).apply {
                            putExtra("EXTRA_END_AT", endAt)
                            putExtra("EXTRA_VIA", SubscriptionVia.PROMOTION_NOTIFICATION_CLICKED)
                        }
                        createAndNotify(context, notification, createPendingIntent(context, intent))
                    }
                } else {
                    // Any other system payload opens its call-to-action as a one-shot view intent.
                    val anotherIntent = PendingIntent.getActivity(
                        context,
                        Random(System.currentTimeMillis()).nextInt(),
                        Intent(Intent.ACTION_VIEW, Uri.parse(notification.callToAction)),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                    createAndNotify(context, notification, anotherIntent)
                }
            }
            "promotionPage" -> {
                // The promotionPage type reads endAt from the URI query instead of the extras. A
                // missing or non-numeric value drops the payload.
                url.getQueryParameter("endAt")?.toLongOrNull()?.let { endAt ->
                    val intent = createIntent(context, SubscriptionPromotionActivity::class.java, contentType).apply {
                        putExtra("EXTRA_END_AT", endAt)
                        putExtra("EXTRA_VIA", SubscriptionVia.PROMOTION_NOTIFICATION_CLICKED)
                    }
                    createAndNotify(context, notification, createPendingIntent(context, intent))
                }
            }
            "likeLimitFinished" -> {
                val intent = createIntent(context, MainActivity::class.java, contentType).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "mission" -> {
                val intent = createIntent(context, MissionBoardActivity::class.java, contentType).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            "webView" -> {
                val intent = createIntent(context, WebActivity::class.java, contentType).apply {
                    putExtra("EXTRAS_TITLE", notification.title)
                    putExtra("EXTRAS_URL", notification.callToAction)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                createAndNotify(context, notification, createPendingIntent(context, intent))
            }
            else -> {
                // Unknown types are still shown, opening the call-to-action. They are also
                // reported to Crashlytics as a non-fatal exception, so unexpected types appear in
                // reports without crashing the app.
                val anotherIntent = PendingIntent.getActivity(
                    context,
                    Random(System.currentTimeMillis()).nextInt(),
                    Intent(Intent.ACTION_VIEW, Uri.parse(notification.callToAction)),
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                createAndNotify(context, notification, anotherIntent)
                FirebaseCrashlytics.getInstance().recordException(
                    SelledexNotificationException("Unknown notification type: ${notification.type}.")
                )
            }
        }
    }

    /**
     * The builder is always built, but nothing is posted unless POST_NOTIFICATIONS is granted.
     * setOnlyAlertOnce means re-posting under an existing tag and id updates the notification
     * without sounding again. setAutoCancel removes it when the user taps it.
     */
    @SuppressLint("MissingPermission")
    private fun postNotification(context: Context, notification: Notification, intent: PendingIntent, action: NotificationCompat.Action?, bitmap: Bitmap?) {
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(notification.title)
            .setContentText(notification.text)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setLargeIcon(bitmap)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(ContextCompat.getColor(context, R.color.chat_room_input_panel))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setContentIntent(intent)
            .setOnlyAlertOnce(true)
            .addAction(action)
            .build()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Count of this app's currently active notifications, or 0 if the manager cannot be
            // obtained.
            val activeNotifications =
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.activeNotifications?.size
                    ?: 0

            // Cap on active notifications before one is evicted: 24 on Android Q and later, 50
            // below.
            val maxCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 24 else 50

            // Only when the count exceeds the cap is exactly one notification cancelled: the
            // earliest by postTime. For example, on Q with 25 active, 25 > 24, so the oldest is
            // removed and posting the new one brings the count back to 25.
            if (activeNotifications > maxCount) {
                val anotherManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                val activeNotifications = anotherManager?.activeNotifications
                    ?: emptyArray<StatusBarNotification>()
                if (activeNotifications.size > 1) {
                    // Sorts in place by ascending postTime, so the first element is the oldest
                    // notification.
                    activeNotifications.sortWith(compareBy { it.postTime })
                }

                activeNotifications.firstOrNull()?.let { notification ->
                    NotificationManagerCompat.from(context).cancel(
                        notification.tag,
                        notification.id
                    )
                }
            }
            // Applies only to ids rewritten with the msg- prefix in notifyMessage. Every active
            // notification whose tag starts with this room's msg- prefix is cancelled first, so only the newest
            // message for each room stays visible.
            if (notification.id?.startsWith("msg") == true) {
                // Element 1 of the dash-split id is the room: "msg-42-abc" gives 42.
                val id = notification.id?.split("-")?.get(1)
                if (id != null) {
                    val anotherManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    anotherManager?.activeNotifications
                        ?.filter { it.tag?.startsWith("msg-$id-") == true }
                        ?.forEach { notification ->
                            NotificationManagerCompat.from(context).cancel(
                                notification.tag,
                                notification.id
                            )
                        }
                }
            }
            // Posts with the payload id as tag and createAt converted to Int as numeric id.
            // cancelNotification has to use this exact pair to remove the notification.
            NotificationManagerCompat.from(
                context
            ).notify(
                notification.id,
                notification.createAt.toInt(),
                notificationBuilder
            )
        }
    }

    /**
     * If an image URL is present, Fresco fetches and decodes it and the notification is posted
     * from the subscriber; otherwise it is posted at once. A failed download still posts, only
     * without the large icon, so a bad image never blocks delivery. The subscriber callbacks run
     * through the UI-thread executor.
     */
    private fun createAndNotify(context: Context, notification: Notification, pendingIntent: PendingIntent, action: NotificationCompat.Action? = null) {
        if (notification.imageUrl?.isNotEmpty() == true) {
            Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(notification.imageUrl), null)
                .subscribe(object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        postNotification(
                            context = context,
                            notification = notification,
                            intent = pendingIntent,
                            action = action,
                            bitmap = bitmap
                        )
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                        postNotification(
                            context = context,
                            notification = notification,
                            intent = pendingIntent,
                            action = action,
                            bitmap = null
                        )
                    }
                }, UiThreadImmediateExecutorService.getInstance())
        } else {
            postNotification(
                context = context,
                notification = notification,
                intent = pendingIntent,
                action = action,
                bitmap = null
            )
        }
    }

    /**
     * The content-type extra is added only when a value exists, so the receiving screen finds no
     * key at all instead of a null value.
     */
    private fun createIntent(context: Context, clazz: Class<*>, contentType: String? = null): Intent {
        return Intent(context, clazz).apply {
            if (contentType != null) {
                putExtra(EXTRA_NOTIFICATION_CONTENT_TYPE, contentType)
            }
        }
    }

    /**
     * TaskStackBuilder places the target's declared parent activities beneath it, so Back from the
     * opened screen leads to its parent instead of leaving the app. The clock-seeded random
     * request code keeps each PendingIntent separate. ONE_SHOT lets it fire once, and IMMUTABLE
     * stops other apps from filling in its extras.
     */
    private fun createPendingIntent(context: Context, intent: Intent): PendingIntent {
        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(
                Random(System.currentTimeMillis()).nextInt(),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Stores the id of the room the user currently has open; the foreground checks in
     * notifyMessage compare against it.
     */
    fun setCurrentChatRoom(context: Context, chatRoomId: String) {
        context.getSelledexSharedPreferences().edit {
            putString("CURRENT_CHAT_ROOM", chatRoomId)
        }
    }

    /**
     * Reads the preferences file named after the package with a ".prefs" suffix. Returns null when
     * no room has been stored.
     */
    fun getCurrentChatRoom(context: Context): String? {
        return context
            .getSharedPreferences(
                context.packageName + ".prefs",
                Context.MODE_PRIVATE
            )
            .getString("CURRENT_CHAT_ROOM", null)
    }

    /**
     * Removes the notification posted under this payload's id as tag and createAt as numeric id,
     * including message notifications whose tag carries the msg-<room>- prefix before that id.
     * If nothing matches, the call has no effect.
     */
    fun cancelNotification(context: Context, notification: Notification) {
        NotificationManagerCompat
            .from(context)
            .cancel(
                notification.id,
                notification.createAt.toInt()
            )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.activeNotifications
            ?.filter { it.id == notification.createAt.toInt() && it.tag?.startsWith("msg-") == true && it.tag.endsWith("-${notification.id}") }
            ?.forEach { NotificationManagerCompat.from(context).cancel(it.tag, it.id) }
    }

    /**
     * Carries only a message. It is passed to Crashlytics as a non-fatal report and never thrown.
     */
    class SelledexNotificationException(message: String) : Exception(message)
}
