/*
 * Suspends while the view model's message repository sends the file at the URI to the room as a
 * media message.
 */
package me.selledex.uc.module.chatRoom

import android.net.Uri
import me.selledex.uc.model.ChatRoom

suspend fun sendAudioCoroutine(viewModel: ChatRoomViewModel.ViewModel, room: ChatRoom, uri: Uri, fileName: String) {
    viewModel.messageRepository.sendMediaMessage(room, uri, fileName)
}
