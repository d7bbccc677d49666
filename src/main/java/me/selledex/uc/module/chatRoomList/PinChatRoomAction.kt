/*
 * Dialog action for a chat room that, depending on the room's pin flag, either runs the unpin
 * coroutine or calls leaveChatRoom, each in the events view model's scope.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.dialog.DialogAction

class PinChatRoomAction(private val room: ChatRoom, private val fragment: ChatRoomListFragment) :
    DialogAction() {

    override fun action() {
        // A null pin flag counts as not pinned.
        val isUnpin = room.isPin == true
        // A room without an id does nothing.
        val roomId = room.id ?: return
        val events = fragment.viewModels.events
        if (isUnpin) {
            events.viewModelScope.launch {
                UnpinChatRoomCoroutine(events, roomId).invoke()
            }
        } else {
            events.viewModelScope.launch {
                events.chatRoomRepository.leaveChatRoom(roomId)
                    .onFailure {
                        it.toastError(
                            events.appContext,
                            R.string.error_internal_server
                        )
                    }
            }
        }
    }
}
