/*
 * Starts instant matching when photo verification reads true or the b.e flag is false; otherwise
 * emits a dismiss event.
 */
package me.selledex.uc.module.chatRoomList

suspend fun ChatRoomListViewModel.verifyPhotoBeforeInstantChat() {
    if (photoVerificationManager.read() || !com.google.firebase.perf.logging.b.e) {
        matchStartRelay.accept(Unit)
    } else {
        eventFlow.emit(ChatRoomListEvent.DismissEvent)
    }
}
