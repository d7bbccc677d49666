/*
 * Syncs the list data in order, signalling a me refresh if uninitialized, then launches
 * recommendations on io without awaiting them.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ChatRoomListViewModel.chatRoomSyncCoroutine() {
  if (!initialized) refreshMeRelay.accept(Unit)
  messageRepository.getUnreadCount()
  meRepository.refresh()
  viewModelScope.launch(ioDispatcher) { onlineRecommendationCoroutine() }
}
