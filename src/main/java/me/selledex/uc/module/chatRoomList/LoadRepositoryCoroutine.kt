/*
 * Suspends until the instant match repository's login status fetch completes.
 */
package me.selledex.uc.module.chatRoomList

suspend fun ChatRoomListViewModel.loadRepositoryCoroutine() {
  instantMatchRepository.fetchLoginStatus()
}
