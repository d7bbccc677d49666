/*
 * Turns a MutualLikeActivityUiEvent into an action on the activity: opening the chat room for the
 * event's id, finishing, or showing the error message as a long toast. The action runs in a
 * coroutine on the activity's lifecycleScope, so it is tied to the activity's lifecycle.
 */
package me.selledex.uc.module.mutuallike

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.libs.utils.IntentUtils

fun handleUi(event: MutualLikeActivityUiEvent, activity: MutualLikeActivity) {
    fun openChatRoom(event: MutualLikeActivityUiEvent.OpenChat) {
        IntentUtils.openChatRoom(activity, event.chatRoomId)
    }

    fun finish() {
        activity.finish()
    }

    fun showError(error: MutualLikeActivityUiEvent.ShowError) {
        activity.showLongToast(error.errorMessage)
    }

    activity.lifecycleScope.launch {
        when (event) {
            is MutualLikeActivityUiEvent.OpenChat -> openChatRoom(event)
            // Finished has no is check, so it is matched as a single object by equality.
            MutualLikeActivityUiEvent.Finished -> finish()
            is MutualLikeActivityUiEvent.ShowError -> showError(error = event)
        }
    }
}
