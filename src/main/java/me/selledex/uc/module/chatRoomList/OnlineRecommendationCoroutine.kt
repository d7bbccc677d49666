/*
 * A missing user in the response sets premium to false. Otherwise the user is stored, and premium
 * is true only when no room's remote user has that id. Failures show a toast.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.libs.extension.toastInternalError

suspend fun ChatRoomListViewModel.onlineRecommendationCoroutine() {
  userRepository.logout().onSuccess { response ->
    val user = response.getUser()
    if (user == null) {
      premiumState.value = false
    } else {
      currentUser.value = user
      chatRooms.value?.map { it.getRemoteUser(meState.value?.getId())?.getId() }?.let { ids ->
        premiumState.value = !ids.contains(user.getId())
      }
    }
  }.onFailure { appContext.toastInternalError(it) }
}
