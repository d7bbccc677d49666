/*
 * Runs setupQuickReply in viewModelScope; a null chatRoom makes the !! throw.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.ChatRoom

fun ChatRoomViewModel.ViewModel.launchSetupQuickReply(chatRoom: ChatRoom?) {
    viewModelScope.launch {
        setupQuickReply(chatRoom!!)
    }
}
