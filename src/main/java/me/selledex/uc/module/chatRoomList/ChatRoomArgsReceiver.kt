/*
 * Turns a result bundle into a streak check: it marks the fragment loading and launches the events
 * view model's check in that model's scope.
 */
package me.selledex.uc.module.chatRoomList

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChatRoomArgsReceiver(
  private val fragment: ChatRoomListFragment,
) : Function2<String, Bundle, Unit> {
  override fun invoke(requestKey: String, args: Bundle) {
    // A missing id or name returns before loading is set, and a missing streak reads as 0.
    val chatRoomId = args.getString("KEY_CHAT_ROOM_ID") ?: return
    val displayName = args.getString("KEY_DISPLAY_NAME") ?: return
    val streak = args.getInt("KEY_STREAK")
    fragment.loading = true
    val vm = fragment.viewModels.events
    val activity = fragment.requireActivity()
    vm.viewModelScope.launch {
      vm.saveStreakCheckCoroutine(streak, activity,
        chatRoomId,
        displayName)
    }
  }
}
