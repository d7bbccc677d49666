/*
 * Forwards both members of the pair, first then second, to the repository's checkNoUnlockTypeImg.
 */
package me.selledex.uc.module.chatRoom

suspend fun checkUnlockTypeAction(model: ChatRoomViewModel.ViewModel, roomAndMeIds: Pair<String, String>) {
    model.messageRepository.checkNoUnlockTypeImg(roomAndMeIds.first, roomAndMeIds.second)
}
