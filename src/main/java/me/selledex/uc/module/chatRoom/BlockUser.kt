/*
 * Blocks a user from a chat room: logs the block attempt, calls the user repository, and on
 * success logs a user_blocked event and emits UiEvent.Blocked for the screen to react to.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.UiEvent
import me.selledex.uc.network.exception.SelledexHttpException

fun ChatRoomViewModel.ViewModel.blockUser(chatRoom: ChatRoom, userId: String) {
    viewModelScope.launch {
        // Both analytics labels come from isAnonymous; any room that is not anonymous counts as a
        // friend chat.
        val source = if (chatRoom.isAnonymous()) "anonymous chat" else "friend chat"
        Analytics.Builder()
            .setEventProperty("source", source)
            .logEvent(context, "block")
        val result = userRepository.blockUser(userId)
        if (result.isSuccess) {
            val channel = if (chatRoom.isAnonymous()) "anonymous_chat" else "friend_chat"
            Analytics.Builder()
                .setEventProperty("channel", channel)
                .logEvent(context, "user_blocked")
            _uiEvent.emit(UiEvent.Blocked)
        } else if (result.isFailure) {
            // A failure whose exception is not a SelledexHttpException casts to null, so its code
            // check fails and it takes the else branch.
            val exception = result.exceptionOrNull() as? SelledexHttpException
            // Error code 11045 is handled the same way as a successful block
            if (exception?.code == 11045) {
                _uiEvent.emit(UiEvent.Blocked)
            } else {
                result.exceptionOrNull()?.errorString(context.getString(R.string.msg_block_failure))
            }
        }
    }
}
