/*
 * Runs a once-a-second countdown toward a room's expiry time and publishes the remaining time as
 * UI events. When it runs out, it deletes the room and sends a Leave event. The timer is stored on
 * the view model's timer field before it is started.
 */
package me.selledex.uc.module.chatRoom

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.UiEvent
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.ViewModel

internal suspend fun ViewModel.startAnonymousRoomCountDown(expireAt: Long, chatRoom: ChatRoom) {
    // The length is measured from now, so an expireAt already in the past gives zero or less, and
    // CountDownTimer then finishes right away.
    timer = object : CountDownTimer(expireAt - System.currentTimeMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 3,725,000 ms gives second 5 and allMinute 62, so minute is 2, hour is 1
            // and the text is "01:02:05".
            val second = millisUntilFinished / 1000 % 60
            val allMinute = millisUntilFinished / (1000 * 60)
            val minute = allMinute % 60
            val hour = allMinute / 60

            // In the last minute, the clock text is replaced by the expiring string.
            val text = if (millisUntilFinished < 60000) {
                context.getString(R.string.chatroom_text_expiring)
            } else {
                String.format("%02d:%02d:%02d", hour, minute, second)
            }

            // onTick is not a coroutine, so the emit is launched in the view model scope.
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.Countdown(text))
            }
        }

        override fun onFinish() {
            // 聊天室到期直接删除
            viewModelScope.launch {
                chatRoomRepository.delete(chatRoom.id!!)
                _uiEvent.emit(UiEvent.Leave)
            }
        }
    }
    timer?.start()
}
