/*
 * Fetches an ad for the account, and a null account id throws.
 */
package me.selledex.uc.module.chatRoomList

suspend fun ChatRoomListViewModel.userRepositoryCoroutine(accountId: String?) {
  adsRepository.fetchAd(accountId!!)
}
