/*
 * Sends a chat-room text message as a WorkManager job and records the outcome in local storage.
 * The room id and text are read from the input and checked first; the message is built from them
 * and switched to the giphyId type when its text carries one. Once the server accepts the post,
 * the message is saved with its direction, the room's last message is updated and an optional
 * notification is shown again; on any error the message is saved with another status instead.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.Notification
import me.selledex.uc.network.http.api.MessageApi

class SendMessageWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Inject
    lateinit var messageApi: MessageApi

    @Inject
    lateinit var chatRoomDao: ChatRoomDao

    companion object {
        const val TAG = "ReportMessageWorker"
        const val CHAT_ROOM_ID = "CHAT_ROOM_ID"
        const val MESSAGE_TEXT = "MESSAGE_TEXT"
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
    }

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        val chatRoomId = inputData.getString(CHAT_ROOM_ID)
        // These require checks sit outside the try, so a missing id, room or text throws out of
        // doWork and nothing is saved locally.
        require(!chatRoomId.isNullOrEmpty())
        val chatRoom = chatRoomDao.find(chatRoomId)
        require(chatRoom != null)
        val messageText = inputData.getString(MESSAGE_TEXT)
        require(!messageText.isNullOrEmpty())
        val message = Message.Builder()
                .setText(messageText)
                .setChatRoom(chatRoom)
                .setMessageType("text")
                .build()
        if (message.getGiphyIdFromText() != null) {
            message.messageType = "giphyId"
        }
        try {
            if (!Me.isLogin()) {
                return Result.failure()
            }
            messageApi.postMessage(message.toJsonObject().toString())
            // Status and direction are set only after postMessage returns, so a failed post never
            // reaches this save.
            message.status = 2
            message.applyDirection(message.sender?.id)
            RealmManager.save(message)
            chatRoom.updateLastMessage(applicationContext, message)
            // When a notification id is supplied, the stored Notification with that id is shown
            // again; a missing record is skipped.
            inputData.getString(NOTIFICATION_ID)?.let { notificationId ->
                val notification = RealmManager.query(Notification::class.java) {
                    equalTo("id", notificationId)
                }
                notification?.let { NotificationUtils.notifyMessage(applicationContext, it) }
            }
            return Result.success()
        } catch (ex: Exception) {
            // Mark the message as failed before reporting the error
            message.status = Message.Status.FAILURE
            RealmManager.save(message)

            ex.handle()
            val notificationId = inputData.getString(NOTIFICATION_ID)
            notificationId?.let {
                val notification = RealmManager.query(Notification::class.java) {
                    equalTo("id", notificationId)
                }
                notification?.let { NotificationUtils.notifyMessage(applicationContext, it) }
                // Both branches fail the work, so a send is never retried; only the notification
                // refresh depends on the id.
                return Result.failure()
            } ?: return Result.failure()
        }
    }
}
