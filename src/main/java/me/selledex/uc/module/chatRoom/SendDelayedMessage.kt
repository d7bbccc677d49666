/*
 * Sends the number as text after a 1.5 second delay, to whichever room is current then.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ChatRoomViewModel.ViewModel.sendDelayedMessage(text: Int) {
    viewModelScope.launch {
        delay(1500)
        send(text.toString(), chatRoomRelay.value!!, null)
    }
}
