/*
 * Sends a report for the chat room's message through the activity's message view model, then tells
 * the user the outcome with a toast.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.viewmodel.MessageViewModel

internal class ReportChatRoomCoroutine(
    private val activity: ChatRoomActivity,
    private val reportReason: String,
    private val reportType: Int,
) {

    suspend fun run() {
        val result = (activity.chatMessageViewModel.value as MessageViewModel).reportMessage(
                reportType, reportReason
            )

        // Success shows a short toast. Failure shows the error's message in a long toast, or a
        // fixed text when that message is null.
        result.onSuccess {
            activity.showToast(activity.getString(R.string.msg_message_report_successfully))
        }.onFailure {
            activity.showLongToast(it.message ?: "Unknown reason.")
        }
    }
}
