/*
 * Handles an add-friend action for a chat room by recording an "add_friend" analytics event on the
 * calling thread, then running ChatRoomEnterCoroutine on the view model's scope with the IO
 * dispatcher, so the entry work runs off the main thread and stops when that scope is cancelled.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.ChatRoom

class AddFriendHandler(private val viewModel: ChatRoomViewModel.ViewModel) : Function1<ChatRoom, Unit> {
    override fun invoke(chatRoom: ChatRoom) {
        val tracker = Analytics.Tracker()
        tracker.trackEvent(viewModel.context, "add_friend")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ChatRoomEnterCoroutine(viewModel, chatRoom).invoke(this)
        }
    }
}
