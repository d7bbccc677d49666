/*
 * Starts a countdown to a room's expiry time that ticks once per second, and stores the timer on
 * the view model. Each tick turns the remaining time into text and emits it as a message event. On
 * finish, quick replies are synced and a blocked event is emitted. Both callbacks launch
 * coroutines in viewModelScope because emitting to the event flow suspends.
 */
package me.selledex.uc.module.chatRoom

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.model.ChatRoom

class StartCountDownCoroutine(
  private val expiryTime: Long,
  private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel,
  private val room: ChatRoom
) {
  fun run() {
    val currentTime = System.currentTimeMillis()
    // If expiryTime has already passed, timeDiff is zero or negative, and Android's CountDownTimer
    // then goes to onFinish right after start.
    val timeDiff = expiryTime - currentTime
    val timer = RoomCountDownTimer(timeDiff, this.viewModel, this.room)
    this.viewModel.countDownTimer = timer
    timer.start()
  }

  class RoomCountDownTimer (
    millis: Long,
    private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel,
    private val room: ChatRoom
  ) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
      this.viewModel.viewModelScope.launch {
        val mRoom = this@RoomCountDownTimer.room
        val mViewModel = this@RoomCountDownTimer.viewModel
        val onFinish = OnFinishCoroutine(
          mRoom,
          mViewModel
        )
        onFinish.run()
      }
    }

    class OnFinishCoroutine (
      private val room: ChatRoom,
      private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel
    ) {
      suspend fun run() {
        this.viewModel.chatRoomRepository.syncQuickReply(this.room.id)
        this.viewModel.eventFlow.emit(ChatRoomEvent.ChatRoomEventBlocked)
      }
    }

    override fun onTick(millisUntilFinished: Long) {
      val hours = (millisUntilFinished / 1000) / 3600
      // Example: 3,725,000 ms is 3725 s, which gives 1 h, 2 min and 5 s and the text "01:02:05".
      val minutes = (millisUntilFinished / 1000 % 3600) / 60
      val seconds = (millisUntilFinished / 1000 % 60)
      var text: String
      text = when {
        // Below one minute, the clock text is replaced by the expiring string resource.
        millisUntilFinished < 60000 -> this.viewModel.context.getString(R.string.chatroom_text_expiring)
        else -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
      }

      this.viewModel.viewModelScope.launch {
        val onTick = OnTickCoroutine(
          this@RoomCountDownTimer.viewModel,
          text
        )
        onTick.run()
      }
    }

    class OnTickCoroutine (
      private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel,
      private val text: String
    ) {
      suspend fun run () {
        val chatEvent = ChatRoomEvent.MessageEvent(this.text)
        this.viewModel.eventFlow.emit(chatEvent)
      }
    }
  }
}
