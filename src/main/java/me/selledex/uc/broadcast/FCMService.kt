/*
 * Receives Firebase Cloud Messaging pushes, turns each into a Notification, stores it locally and
 * handles it by type on an IO coroutine. Some types refresh local data or push results into static
 * relays that view models read, then return without showing anything. The other types fall through
 * to waking the screen and posting a system notification. Repositories are injected in onCreate,
 * before any message or token callback uses them. Refreshed tokens are sent to the server only
 * when the staging-production check passes and an Authentication record exists locally.
 */
package me.selledex.uc.broadcast

import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toNotification
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.Notification
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.module.chatRoom.ChatRoomViewModel
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.missionBoard.MissionBoardViewModel
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.FeedRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MissionRepository

class FCMService : FirebaseMessagingService() {

    /**
     * The repositories the application component hands out for this service's work.
     */
    interface ServiceComponent {
        fun getUserRepository(): MeRepository
        fun getChatRoomRepository(): ChatRoomRepository
        fun getRecordRepository(): FeedRepository
    }

    @Inject
    lateinit var meRepository: MeRepository
    @Inject
    lateinit var chatRoomRepository: ChatRoomRepository
    @Inject
    lateinit var missionRepository: MissionRepository

    /**
     * Cached current user, fetched on the first "message" push and reused after that, so later
     * messages skip the getMe call.
     */
    private var currentMe: Me? = null

    override fun onCreate() {
        super.onCreate()
        // Injection must run before onMessageReceived or onNewToken touch the lateinit
        // repositories, or they would throw on access.
        SelledexApplication.getComponent().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.d("FCM Received: ${remoteMessage.data}")

        val notification = remoteMessage.toNotification()
        // An empty id is only logged; the notification is still saved and handled.
        if (notification.id.isNullOrEmpty()) {
            Logger.d("Notification id is empty. data=${remoteMessage.data}")
        }

        launch(Dispatchers.IO) {
            // Saving happens before handling, so types that return early are still stored.
            RealmManager.save(notification)
            handleNotification(notification)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (ApiConfig.isStagingProduction(this)) {
            launch(Dispatchers.IO) {
                // With no stored Authentication the coroutine ends here and the token is not sent.
                RealmManager.query(Authentication::class.java) ?: return@launch
                meRepository.updateFCMToken(token)
            }
        }
    }

    private suspend fun handleNotification(notification: Notification) {
        // "updateChatroom", "updateMe" and "updateMission" return before the wake and notify
        // calls; "promotionPage", "system", "message" and unmatched types fall through and are
        // shown.
        when(notification.type) {
            "promotionPage" -> {
                val uri = Uri.parse(notification.callToAction)
                // A missing or non-numeric endAt query parameter saves nothing, while the
                // notification is still shown.
                uri.getQueryParameter("endAt")?.toLongOrNull()?.let { endAt ->
                    launch(Dispatchers.IO) {
                        RealmManager.save(SubscriptionPromotion(endAt = endAt))
                    }
                }
            }
            "system" -> {
                MainViewModel.notificationBadgeUpdateRelay.accept(true)
                val endAt = notification.getExtraValue("endAt")?.toLongOrNull()

                // The promotion relay only fires when the extra holds a numeric endAt; the badge
                // update above fires regardless.
                endAt?.let {
                    MainViewModel.subscriptionPromotionRelay.accept(Pair(it, SubscriptionVia.PROMOTION_NOTIFICATION_CLICKED.value))
                }
            }
            "message" -> {
                // save message to local
                val messageJson = notification.getExtraValue("message")
                messageJson?.let {
                    try {
                        if (currentMe == null) {
                            currentMe = meRepository.getMe()
                        }
                        val message = Gson().fromJson(messageJson, Message::class.java)
                        // The id may be null if getMe returned null.
                        message.applyDirection(currentMe?.id)
                        RealmManager.save(message)
                        // The message id replaces the notification id before notifyMessage
                        // receives it.
                        notification.id = message.id
                    } catch (e: Exception) {
                        // Parse or fetch failures are recorded, and the notification is still
                        // shown below.
                        e.record()
                    }
                }
            }
            "updateChatroom" -> {
                val chatRoomId = notification.getExtraValue("chatRoomId") ?: return
                val chatRoom = chatRoomRepository.getChatRoom(this, chatRoomId).getOrNull()
                // A failed or empty chat room lookup skips both the update and the relay.
                chatRoom?.let {
                    chatRoom.updateLastMessage(this, "SocketManager")
                    ChatRoomViewModel.chatRoomRelay.accept(chatRoom)
                }
                return
            }
            "updateMe" -> {
                meRepository.updateMe(true)
                return
            }
            "updateMission" -> {
                val missionId = notification.getExtraValue("missionId") ?: return
                val mission = missionRepository.getMission(missionId).getOrNull()
                mission?.let {
                    MissionBoardViewModel.ViewModel.missionRelay.accept(it)
                }
                return
            }
        }

        // isSilent is passed on to wakeUpScreen together with the 10000L value.
        IntentUtils.wakeUpScreen(applicationContext, 10000L, notification.isSilent)
        NotificationUtils.notifyMessage(applicationContext, notification)
    }
}
