/*
 * Handles a reply typed inline into a notification. It reads the chat room id from the intent
 * extras and the typed text from the RemoteInput results. It then hands both to SendMessageWorker
 * as a one-time WorkManager job that runs only when a network is connected. Nothing is scheduled
 * when the extras or the room id are missing, or when the text is null or empty.
 */
package me.selledex.uc.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.RemoteInput
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import javax.inject.Inject

import me.selledex.uc.SelledexApplication
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.network.http.api.MessageApi
import me.selledex.uc.worker.SendMessageWorker

class DirectReplyReceiver : BroadcastReceiver() {

    @Inject
    lateinit var chatRoomDao: ChatRoomDao

    @Inject
    lateinit var messageApi: MessageApi

    init {
        SelledexApplication.component.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val chatRoomId = extras.getString("EXTRA_CHAT_ROOM_ID")
            if (chatRoomId != null) {
                val results = RemoteInput.getResultsFromIntent(intent)
                // The results are null when the intent has no RemoteInput data, and the safe call
                // then leaves the text null.
                val inputString = results?.getCharSequence("MESSAGE_TEXT")

                if (!inputString.isNullOrEmpty()) {

                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // The notification id comes from the extras as well and is null when that
                    // extra is absent.
                    val workRequest = OneTimeWorkRequestBuilder<SendMessageWorker>()
                        .setConstraints(constraints)
                        .setInputData(
                            workDataOf(
                                "CHAT_ROOM_ID" to chatRoomId,
                                "MESSAGE_TEXT" to inputString.toString(),
                                "NOTIFICATION_ID" to intent.extras?.getString("EXTRA_NOTIFICATION_ID")
                            )
                        )
                        .build()

                    // Because the work name is fixed and the policy is APPEND_OR_REPLACE, a new
                    // reply is queued after an earlier reply that is still pending or running.
                    WorkManager.getInstance(context)
                        .beginUniqueWork("ReportMessageWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
                        .enqueue()
                }
            }
        }
    }
}
